/*
 * Forwards each new ID value to the native statistics connector under the DynGateID general-info
 * type.
 */
package app.core;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.swig.tvclientstatistics.IGeneralStatisticsSender;

public final class GeneralStatisticsSender implements IdUpdateListener {

    @Override
    public final void onUpdate(long previousValue, long value) {
        IGeneralStatisticsSender.GeneralStatisticsInfoType generalStatisticsInfoType = IGeneralStatisticsSender.GeneralStatisticsInfoType.DynGateID;
        generalStatisticsInfoType.getClass();
        // Nothing is sent while the native library is unavailable, and previousValue is never
        // used; the info type goes out as its swig enum number.
        if (NativeLibTvExt.isAvailable()) {
            int swigValue = generalStatisticsInfoType.swigValue();
            InterProcessGUIConnector.INSTANCE.jniSetGeneralInfoUInt64(swigValue, value);
        }
    }
}
