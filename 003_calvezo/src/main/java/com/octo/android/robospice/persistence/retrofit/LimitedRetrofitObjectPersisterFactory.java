/*
 * Retrofit file cache with a size cap, for the VOD service: results are written as the converter's
 * JSON into the cache folder, and after each write the oldest files are deleted until the folder
 * holds at most maxBytes. The robospice-retrofit library has the uncapped factory only.
 */
package com.octo.android.robospice.persistence.retrofit;

import android.app.Application;

import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.exception.CacheSavingException;
import com.octo.android.robospice.persistence.file.InFileObjectPersister;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import retrofit.converter.Converter;

public class LimitedRetrofitObjectPersisterFactory extends RetrofitObjectPersisterFactory {

    private final Converter mConverter;
    private final long mMaxBytes;

    public LimitedRetrofitObjectPersisterFactory(Application application, Converter converter, File cacheFolder,
            int maxBytes) throws CacheCreationException {
        super(application, converter, cacheFolder);
        mConverter = converter;
        mMaxBytes = maxBytes;
    }

    @Override
    public <DATA> InFileObjectPersister<DATA> createInFileObjectPersister(Class<DATA> clazz, File cacheFolder)
            throws CacheCreationException {
        return new RetrofitObjectPersister<DATA>(getApplication(), mConverter, clazz, cacheFolder) {
            @Override
            public DATA saveDataToCacheAndReturnData(DATA data, Object cacheKey) throws CacheSavingException {
                DATA result = super.saveDataToCacheAndReturnData(data, cacheKey);
                trim(getCacheFolder());
                return result;
            }
        };
    }

    /**
     * Deletes the least recently written files until the folder fits the cap.
     */
    private void trim(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        if (total <= mMaxBytes) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (total <= mMaxBytes) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                total -= length;
            }
        }
    }
}
