/*
 * Click handler for a service case row, tied to a ServiceCaseViewHolder and to one of two actions
 * chosen by the action byte. Action 0 calls the native TakeOver on the holder's view model. Any
 * other value reads the case ID, customer ID, password and name through the JNI bindings. It then
 * formats the ID as a session code and passes everything to
 * RemoteSessionLauncher.connectToServiceCase. Both actions ignore the click when the holder has no
 * model.
 */
package app.core;

import android.view.View;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.Arrays;
import java.util.Locale;

public final class ServiceCaseClickListener implements View.OnClickListener {
    public final byte action;
    public final ServiceCaseViewHolder presenter;

    public ServiceCaseClickListener(ServiceCaseViewHolder serviceCaseViewHolder, byte b) {
        this.action = b;
        this.presenter = serviceCaseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.action;
        ServiceCaseViewHolder serviceCaseViewHolder = this.presenter;
        switch (b) {
            case 0:
                ServiceCaseListElementViewModel serviceCaseListElementViewModel = serviceCaseViewHolder.serviceCaseModel;
                if (serviceCaseListElementViewModel != null) {
                    ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_TakeOver(serviceCaseListElementViewModel.nativePtr, serviceCaseListElementViewModel);
                    return;
                }
                return;
            default:
                ServiceCaseListElementViewModel serviceCaseListElementViewModel2 = serviceCaseViewHolder.serviceCaseModel;
                if (serviceCaseListElementViewModel2 != null) {
                    int ServiceCaseListElementViewModel_GetID = ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetID(serviceCaseListElementViewModel2.nativePtr, serviceCaseListElementViewModel2);
                    Locale locale = Locale.US;
                    // Locale.US keeps the digits ASCII; %08d pads to at least eight digits, while
                    // longer IDs keep all their digits.
                    String format = String.format(locale, "%08d", Arrays.copyOf(new Object[]{Integer.valueOf(ServiceCaseListElementViewModel_GetID)}, 1));
                    // Zero-padded case ID with dashes before the last three and six digits and an 's' prefix
                    StringBuilder sb = new StringBuilder(format);
                    int length = sb.length();
                    // Inserting at length - 3 first leaves earlier positions unchanged, so the
                    // second insert at length - 6 still falls between the right digits. Example:
                    // ID 1234567 formats as 01234567, then becomes 01234-567, then 01-234-567, and
                    // with the prefix s01-234-567.
                    sb.insert(length - 3, '-');
                    sb.insert(length - 6, '-');
                    sb.insert(0, 's');
                    String sb2 = sb.toString();
                    long ServiceCaseListElementViewModel_GetCustomerDyngateID = ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetCustomerDyngateID(serviceCaseListElementViewModel2.nativePtr, serviceCaseListElementViewModel2);
                    DyngateID dyngateID = new DyngateID(ServiceCaseListElementViewModel_GetCustomerDyngateID, true);
                    String ServiceCaseListElementViewModel_GetPassword = ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetPassword(serviceCaseListElementViewModel2.nativePtr, serviceCaseListElementViewModel2);
                    String ServiceCaseListElementViewModel_GetName = ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetName(serviceCaseListElementViewModel2.nativePtr, serviceCaseListElementViewModel2);
                    // The formatted code, not the raw ID, is what the launcher receives as the
                    // session identifier.
                    RemoteSessionLauncher.connectToServiceCase(sb2, ServiceCaseListElementViewModel_GetPassword, ServiceCaseListElementViewModel_GetName, dyngateID);
                    return;
                }
                return;
        }
    }
}
