/*
 * Shows the legal agreement screen: it inflates the layout, gets a view model from Injection,
 * fills the agreement text with clickable EULA and DPA links, and wires an accept button and a
 * privacy-policy link. Accepting records the agreement in the view model and finishes the host
 * activity with an OK result. The EULA and DPA links open OfflineEulaAndDpaActivity with the
 * chosen document type, and the privacy link opens an external URL. The view model must be set in
 * onCreateView before any handler runs, because every read checks it and throws while it is null.
 */
package com.ixnevan.legalagreementlib.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnevan.legalagreementlib.R;
import com.ixnevan.legalagreementlib.activity.OfflineEulaAndDpaActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import common.ExternalUrlOpener;
import common.Injection;
import common.LegalAgreementViewModel;

public final class LegalAgreementFragment extends Fragment {
   /**
    * Set in onCreateView; every reader throws UninitializedPropertyAccessException if it runs
    * before then.
    */
   public LegalAgreementViewModel viewModel;
   /**
    * Never assigned here, so clearViewCache does nothing while it is null.
    */
   public HashMap viewCache;

   /**
    * Static bridges that let the click listeners and function references call the instance
    * methods.
    */
   public static final void access$acceptAndFinish(LegalAgreementFragment fragment) {
      fragment.acceptAndFinish();
   }

   public static final void access$openDpa(LegalAgreementFragment fragment) {
      fragment.openDpa();
   }

   public static final void access$openEula(LegalAgreementFragment fragment) {
      fragment.openEula();
   }

   public static final void access$openPrivacyPolicy(LegalAgreementFragment fragment) {
      fragment.openPrivacyPolicy();
   }

   public final void acceptAndFinish() {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The agreement is recorded before the activity finishes, so acceptance is stored even
      // though the screen closes right after.
      viewModel.acceptAgreement();
      Activity activity = this.requireActivity();
      // -1 is Activity.RESULT_OK, so the caller sees a success result with an empty Intent.
      activity.setResult(-1, new Intent());
      activity.finish();
   }

   public final void openDpa() {
      this.openOfflineDocument(OfflineEulaAndDpaFragment.DocumentType.DPA);
   }

   public final void openEula() {
      this.openOfflineDocument(OfflineEulaAndDpaFragment.DocumentType.EULA);
   }

   public final void openPrivacyPolicy() {
      ExternalUrlOpener urlOpener = new ExternalUrlOpener();
      // requireActivity throws IllegalStateException if the fragment is detached, so the link only
      // works while the fragment is attached.
      urlOpener.open(this.requireActivity(), this.getString(R.string.legal_agreement_privacy_policy_url));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View view = inflater.inflate(R.layout.fragment_legal_agreement, container, false);
      // Must come before bindAgreementText and the logo lookup, since both read this field.
      this.viewModel = Injection.Companion.get().createLegalAgreementViewModel(this);
      TextView agreementTextView = (TextView)view.findViewById(R.id.legal_agreement_text);
      Intrinsics.checkNotNullExpressionValue(agreementTextView, "this");
      this.bindAgreementText(agreementTextView);
      ImageView image = (ImageView)view.findViewById(R.id.imageView);
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      image.setImageResource(viewModel.getLogoResId());
      Button acceptButton = (Button)view.findViewById(R.id.legal_agreement_agree_button);
      acceptButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LegalAgreementFragment.access$acceptAndFinish(LegalAgreementFragment.this);
         }
      });
      TextView privacyPolicyLink = (TextView)view.findViewById(R.id.legal_agreement_privacy_policy_link_text);
      privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LegalAgreementFragment.access$openPrivacyPolicy(LegalAgreementFragment.this);
         }
      });
      return view;
   }

   public final void bindAgreementText(TextView textView) {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Function references passed to the view model for the EULA and DPA links
      final class EulaClickReference extends FunctionReferenceImpl implements Function0 {
         /**
          * The view model calls invoke with no arguments; it runs the click action and returns
          * Unit, as Function0 requires.
          */
         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            LegalAgreementFragment.access$openEula((LegalAgreementFragment)this.receiver);
         }

         public EulaClickReference(LegalAgreementFragment fragment) {
            // Arity 0 with this fragment as receiver; the name and signature strings only describe
            // the reference, while run decides what is actually called.
            super(0, fragment, LegalAgreementFragment.class, "onOfflineEulaClicked", "onOfflineEulaClicked()V", 0);
         }
      }
      final class DpaClickReference extends FunctionReferenceImpl implements Function0 {
         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            LegalAgreementFragment.access$openDpa((LegalAgreementFragment)this.receiver);
         }

         public DpaClickReference(LegalAgreementFragment fragment) {
            super(0, fragment, LegalAgreementFragment.class, "onOfflineDpaClicked", "onOfflineDpaClicked()V", 0);
         }
      }
      // The view model builds the text and attaches the two function references to its EULA and
      // DPA links.
      textView.setText(viewModel.createAgreementText(new EulaClickReference(this), new DpaClickReference(this)));
      // Without LinkMovementMethod, the clickable spans in the text would not react to taps.
      textView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public final void openOfflineDocument(OfflineEulaAndDpaFragment.DocumentType documentType) {
      // The document type travels as a Serializable extra under TEXT_TYPE, the same key
      // OfflineEulaAndDpaFragment reads from its arguments.
      Intent intent = new Intent(this.getContext(), OfflineEulaAndDpaActivity.class);
      intent.putExtra("TEXT_TYPE", documentType);
      this.startActivity(intent);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }
}
