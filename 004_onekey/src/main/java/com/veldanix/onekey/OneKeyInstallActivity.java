/*
 * Installs or removes a fixed list of bundled APKs one at a time, driven by a Handler state
 * machine on the main thread. A button posts a begin message, which resets the index mCur and
 * hides the buttons. Each step shows the current app name, then starts a worker thread. For an
 * install, the worker checks the installed packages, copies the raw resource to temp.apk in the
 * files dir, runs "pm install -r" through ProcessBuilder, deletes the copy, and advances mCur or
 * sets it to -1. The worker then posts back to the handler, and uninstall follows the same loop
 * with "pm uninstall". mProcessing blocks Back while a batch runs.
 */
package com.veldanix.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class OneKeyInstallActivity extends Activity {
    
	
	/**
	 * One shared temp name is enough because each worker copies, installs and deletes before the
	 * handler starts the next entry.
	 */
	private final String mTempFile = "temp.apk";
	private Button mInstallBtn = null;
	private Button mUninstallBtn = null;
	private TextView mText = null;
	private ProgressBar mProgress = null;
	/**
	 * Index into mApks for the running batch: -1 marks an install failure, and mApks.length marks
	 * completion. Worker threads write it and the handler reads it.
	 */
	private int mCur = 0;
	/**
	 * Set by each begin message and cleared when the handler shows the final success or failure
	 * text.
	 */
	private boolean mProcessing = false;
	
	private final int MSG_ID_BEGIN_TO_INSTALL_APK = 0;
	private final int MSG_ID_INSTALL_APK = 1;
	private final int MSG_ID_INSTALL_APK_IND = 2;
	private final int MSG_ID_BEGIN_TO_UNINSTALL_APK = 16;
	private final int MSG_ID_UNINSTALL_APK = 17;
	private final int MSG_ID_UNINSTALL_APK_IND = 18;
	
	/**
	 * Results of installApk; the install worker treats RET_PROCESS_SUCCESS and RET_PROCESS_SKIP
	 * alike as progress.
	 */
	private final int RET_PROCESS_SUCCESS = 0;
	private final int RET_PROCESS_FILE_404 = 1;
	private final int RET_PROCESS_FAILED = 2;
	private final int RET_PROCESS_SKIP = 3;
	
	/**
	 * app_name is a string resource id for the status text, and pkg_name drives the existence
	 * checks and "pm uninstall".
	 */
	public class ApkObject {
		public int res_id;
		public int app_name;
		public String pkg_name;
		ApkObject(int id, int name, String pkg) {
			res_id = id;
			app_name = name;
			pkg_name = pkg;
		}
	}

	/**
	 * Array order is the order entries are installed and uninstalled; each res_id is copied byte
	 * for byte to the temp APK.
	 */
	private ApkObject mApks[] = {
		new ApkObject(R.raw.bubbleupnp, R.string.bubbleupnp, "com.bubblesoft.android.bubbleupnp"),
		new ApkObject(R.raw.estrongs, R.string.estrongs, "com.estrongs.android.pop"),
		new ApkObject(R.raw.melon, R.string.melon, "com.brametro.melon"),
		new ApkObject(R.raw.elnerix, R.string.elnerix, "kr.co.elnerix.mobile.afreeca"),
		new ApkObject(R.raw.skype, R.string.skype, "com.skype.raider"),
		new ApkObject(R.raw.teamviewer, R.string.teamviewer, "com.ixnevan.teamviewer.market.mobile"),
		new ApkObject(R.raw.upnpmonkey, R.string.monkey, "at.jaldenor.upnpmonkey"),
		new ApkObject(R.raw.videoplayer, R.string.videoplayer, "com.mxtech.videoplayer.ad"),
		new ApkObject(R.raw.calvezo, R.string.calvezo, "com.calvezo.android.aff21136Yf"),
	};

	/**
	 * Built as a field while the activity is constructed, so it binds to the main thread's looper;
	 * all view updates happen in handleMessage, and workers only send messages.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_ID_BEGIN_TO_INSTALL_APK:
				// Restarting at 0 lets a later click run the whole list again, including after a
				// failure left mCur at -1.
				mCur = 0;
				mProcessing = true;
				mProgress.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessage(MSG_ID_INSTALL_APK);
				// Hiding both buttons stops a second batch from starting while workers still share
				// mCur.
				enableButtons(false);
				break;
			case MSG_ID_INSTALL_APK:
				// Example with 9 entries: mCur 0 to 8 shows "installing <name>", and after the
				// last entry succeeds mCur is 9, so the else branch shows install_success.
				if (mCur >= 0 && mCur < mApks.length) {
					mText.setText(getResString(R.string.installing) + " " + getResString(mApks[mCur].app_name));
					mHandler.sendEmptyMessage(MSG_ID_INSTALL_APK_IND);
				} else {
					// Reached when the worker set mCur to -1; entries after the failed one are
					// never attempted.
					if (mCur < 0) {
						mText.setText(R.string.install_failed);
						mProgress.setVisibility(View.GONE);
						enableButtons(true);
						mProcessing = false;
					} else {
						mText.setText(R.string.install_success);
						mProgress.setVisibility(View.GONE);
						enableButtons(true);
						mProcessing = false;
					}
				}
				break;
			case MSG_ID_INSTALL_APK_IND:
				if (mCur < mApks.length) {
					// The package query, file copy and pm run all block, so they run off the main
					// thread; the message posted at the end chains to the next entry.
					Thread thd = new Thread(new Runnable() {
						@Override
						public void run() {
							/**
							 * According to the package name to judge application is exist or not.
							 * If the package name already exist in the system then doesn't copy apk file and need't to install.
							 * If the package name doesn't exist in the system then it need to copy apk to the app's files directory and call installApk(String, String) to install it.
							 */
							if (isPackageExist(mApks[mCur].pkg_name))	{
								mCur += 1;
							} else {
								// The copy result is not checked here; if no temp file exists,
								// installApk returns RET_PROCESS_FILE_404, which the check below
								// counts as a failure.
								createTempFile(mApks[mCur].res_id);
								int ret = installApk(getFilesDir().toString() + "/" + mTempFile, mApks[mCur].pkg_name);
								// Deleted whatever the result, so the next entry's copy always
								// starts from an empty slot.
								deleteTempFile();
								// RET_PROCESS_SKIP here means installApk's own check found the
								// package already present, so the entry counts as done.
								if (ret != RET_PROCESS_SUCCESS && ret != RET_PROCESS_SKIP) {
									mCur = -1;
								} else {
									mCur += 1;
								}
							}
							
							mHandler.sendEmptyMessage(MSG_ID_INSTALL_APK);
						}
					});
					thd.start();
				}
				break;
			case MSG_ID_BEGIN_TO_UNINSTALL_APK:
				mCur = 0;
				mProcessing = true;
				mProgress.setVisibility(View.VISIBLE);
				mHandler.sendEmptyMessage(MSG_ID_UNINSTALL_APK);
				enableButtons(false);
				break;
			case MSG_ID_UNINSTALL_APK:
				if (mCur >= 0 && mCur < mApks.length) {
					mText.setText(getResString(R.string.uninstalling) + " " + getResString(mApks[mCur].app_name));
					mHandler.sendEmptyMessage(MSG_ID_UNINSTALL_APK_IND);
				} else {
					if (mCur < 0) {
						mText.setText(R.string.uninstall_failed);
						mProgress.setVisibility(View.GONE);
						enableButtons(true);
						mProcessing = false;
					} else {
						mText.setText(R.string.uninstall_success);
						mProgress.setVisibility(View.GONE);
						enableButtons(true);
						mProcessing = false;
					}
				}
				break;
			case MSG_ID_UNINSTALL_APK_IND:
				if (mCur < mApks.length) {
					Thread thd = new Thread(new Runnable() {
						@Override
						public void run() {
							// The uninstall result is discarded and mCur always advances, so the
							// batch always ends at uninstall_success once every entry has been
							// tried.
							uninstallApk(mApks[mCur].pkg_name);
							mCur += 1;
							mHandler.sendEmptyMessage(MSG_ID_UNINSTALL_APK);
						}
					});
					thd.start();
				}
				break;
			}
		}	
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                			  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        
        initView();
    }
    
    private String getResString(int res_id) {
    	return getResources().getString(res_id);
    }
    
    /**
     * Buttons are hidden and shown rather than disabled.
     */
    private void enableButtons(boolean enable) {
    	mInstallBtn.setVisibility(enable ? View.VISIBLE : View.GONE);
    	mUninstallBtn.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
    
    private void initView() {
    	mText = (TextView) findViewById(R.id.onekey_info);
    	mProgress = (ProgressBar) findViewById(R.id.onekey_progress);
    	mProgress.setVisibility(View.GONE);
    	mInstallBtn = (Button) findViewById(R.id.onekey_install_btn);
    	mInstallBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	            mHandler.sendEmptyMessage(MSG_ID_BEGIN_TO_INSTALL_APK);
			}
    	});
    	mUninstallBtn = (Button) findViewById(R.id.onekey_uninstall_btn);
    	mUninstallBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	            mHandler.sendEmptyMessage(MSG_ID_BEGIN_TO_UNINSTALL_APK);
			}
    	});
    }

    /**
     * A linear scan of every installed package with no extra flags; an install step runs it twice,
     * once in the worker and once in installApk.
     */
    private boolean isPackageExist(String pkgName) {
        PackageManager pm = getPackageManager();
        List<PackageInfo> pkgList = pm.getInstalledPackages(0);

        boolean isExist = false;

        for (int i=0; i< pkgList.size(); i++){
            PackageInfo pkg = pkgList.get(i);
            if (pkg.packageName.equals(pkgName)){
                isExist = true;
                break;
            }
        }

        return isExist;
    }

	/**
	 * install an APK
	 * @param apk_file
	 * @param pkgName
	 * @return RET 0:success, 1:file_404, 2:failed, 3:already installed
	 */
	private int installApk(String apk_file, String pkgName) {
		return installApk(apk_file, false, pkgName);
	}
	
	/**
	 * uninstall an APK
	 * @param pkgName
	 * @return RET 0:success, 2:failed, 3:not installed
	 */
	private int uninstallApk(String pkgName) {
		return installApk(null, true, pkgName);
	}
	
	/**
	 * Shared by install and uninstall: the uninstall flag selects the pm arguments, and apk_file
	 * is used only when installing.
	 */
	private int installApk(String apk_file, boolean uninstall, String pkgName) {
    	
    	if (!uninstall) {
        	if (apk_file == null || apk_file.length() == 0) {
        		return RET_PROCESS_FILE_404;
        	}
        	
        	File file = new File(apk_file);
        	// Returns RET_PROCESS_FILE_404 when the path is missing or names a directory.
        	if (file == null || !file.exists() || !file.isFile()) {
        		return RET_PROCESS_FILE_404;
        	}
        	
        	if (isPackageExist(pkgName)) {
        		return RET_PROCESS_SKIP;
        	}
    	} else {
    		if (!isPackageExist(pkgName)) {
    			return RET_PROCESS_SKIP;
    		}
    	}
    	
    	String install_args[] = {"pm", "install", "-r", apk_file};
        String uninstall_args[] = {"pm", "uninstall", pkgName};
        
    	// Only one of the two argument arrays is used; "-r" lets pm replace an existing install of
    	// the same package.
    	ProcessBuilder processBuilder = new ProcessBuilder((!uninstall) ? install_args : uninstall_args);
    	Process process = null;
    	BufferedReader successResult = null;
    	BufferedReader errorResult = null;
    	StringBuilder successMsg = new StringBuilder();
    	StringBuilder errorMsg = new StringBuilder();
    	try {
    		process = processBuilder.start();
    		successResult = new BufferedReader(new
                    InputStreamReader(process.getInputStream()));
    		errorResult = new BufferedReader(new
                    InputStreamReader(process.getErrorStream()));
    		String s;
    		// readLine returns null only when pm closes stdout, so this waits for pm to finish;
    		// stderr is drained afterwards only for the log line.
    		while ((s = successResult.readLine()) != null) {
                successMsg.append(s);
            }
    		while ((s = errorResult.readLine()) != null) {
    			errorMsg.append(s);
    		}
    	} catch (IOException e) {
    		// After any exception the output stays empty or partial, which leads to
    		// RET_PROCESS_FAILED below.
    		e.printStackTrace();
    	}  catch (Exception e) {
    		e.printStackTrace();
    	}  finally {
    		try {
				if (successResult != null) {
					successResult.close();
				}
	    		if (errorResult != null) {
	    			errorResult.close();
	    		}
			} catch (IOException e) {
				e.printStackTrace();
			}
    		// destroy runs only after both streams are read and closed, so it does not cut off
    		// output that was still needed.
    		if (process != null) {
    			process.destroy();
    		}
    	}
    	
        //如果含有“success”单词则认为安装成功
    	int ret = successMsg.toString().toLowerCase().contains("success") ? RET_PROCESS_SUCCESS : RET_PROCESS_FAILED;
        Log.d("installSlient", "successMsg:" + successMsg + ", ErrorMsg:" + errorMsg);
        // ret comes from a case-insensitive search for "success" in stdout alone: "Success" gives
        // 0, while output without that word, including empty output after an exception, gives 2.
        return ret;
    }
	
	/**
	 * Streams a raw resource into the app's files dir under dest, writing each chunk the buffer
	 * receives; any exception makes it return false.
	 */
	private boolean copy(int id, String dest) {
		boolean ret = true;
		InputStream inStream = null;
		FileOutputStream fs = null;
		try {
	        Resources res = this.getResources();
	        inStream = res.openRawResource(id);
			// openFileOutput without the append mode truncates an existing file, and the file is
			// created world-readable.
			fs = this.openFileOutput(dest, Context.MODE_WORLD_READABLE);
			byte[] buffer = new byte[1444];
			int byteread = 0; 
			int bytesum = 0;
			while ( (byteread = inStream.read(buffer)) != -1) {
				bytesum += byteread;
				fs.write(buffer, 0, byteread);
			}
			inStream.close();
			fs.close();
		} catch (Exception e) {
			ret = false;
			e.printStackTrace();
		} finally {
			try {
				if (inStream != null) {
					inStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (fs != null) {
					fs.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}
	
	/**
	 * The path must match the one createTempFile and copy write to: the files dir plus mTempFile.
	 */
	private void deleteTempFile() {
		File file = new File(getFilesDir().toString() + "/" + mTempFile);
		if (file.exists()) {
			file.delete();
		}
	}
	
	/**
	 * Removes any leftover temp file and then returns copy's result, so true means a fresh copy
	 * was written.
	 */
	private boolean createTempFile(int id) {
    	String path = this.getFilesDir().toString();
    	boolean ret = true;
    	try {
        	File file = new File(path + "/" + mTempFile);
        	if (file.exists()) {
        		file.delete();
        	}
        	ret = copy(id, mTempFile);
        } catch (Exception e) {
        	ret = false;
        	e.printStackTrace();
        }
        return ret;
	}

	/**
	 * While mProcessing is true, Back does nothing, so the activity is not finished in the middle
	 * of a batch.
	 */
	@Override
	public void onBackPressed() {
		if (!mProcessing) {
			super.onBackPressed();
		}
	}
	
}
