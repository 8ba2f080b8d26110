/*
 * Shows a consent screen with four switches (accept, collection, transfer and marketing), a text
 * for each, a logo and an agree button. onCreateView gets the view model from Injection and binds
 * the texts and the logo. It then finds the switches and the button, attaches listeners that push
 * each switch's state into the view model's matching LiveData, and observes agreeEnabled to enable
 * or disable the button. The accept text carries EULA and DPA links that open
 * OfflineEulaAndDpaActivity, and the other three texts carry a privacy-policy link. Tapping agree
 * records the agreement and finishes the host activity with an OK result.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixnevan.legalagreementlib.R;
import com.ixnevan.legalagreementlib.activity.OfflineEulaAndDpaActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.ExternalUrlOpener;
import common.Injection;
import common.LegalAgreementViewModel;

public final class LegalAgreementKoreaFragment extends Fragment {
   /**
    * Set in onCreateView; every reader throws UninitializedPropertyAccessException while it is
    * still null.
    */
   public LegalAgreementViewModel viewModel;
   /**
    * The four switches and the button are filled by findViews and read by bindSwitchListeners and
    * the agreeEnabled observer.
    */
   public SwitchCompat acceptSwitch;
   public SwitchCompat collectionSwitch;
   public SwitchCompat transferSwitch;
   public SwitchCompat marketingSwitch;
   public Button agreeButton;
   /**
    * Never assigned here, so clearViewCache skips it while it is null.
    */
   public HashMap viewCache;

   /**
    * Bridge used by the agreeEnabled observer; it throws if findViews has not run yet.
    */
   public static final Button access$getAgreeButton$p(LegalAgreementKoreaFragment fragment) {
      Button agreeButton = fragment.agreeButton;
      if (agreeButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("agreeButton");
      }

      return agreeButton;
   }

   /**
    * Bridge the switch listeners use to reach the view model, with the same uninitialized check as
    * a direct read.
    */
   public static final LegalAgreementViewModel access$getViewModel$p(LegalAgreementKoreaFragment fragment) {
      LegalAgreementViewModel viewModel = fragment.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      return viewModel;
   }

   /**
    * Bridges from the click listener and the function references to the private-style instance
    * methods.
    */
   public static final void access$acceptAndFinish(LegalAgreementKoreaFragment fragment) {
      fragment.acceptAndFinish();
   }

   public static final void access$openOfflineDpa(LegalAgreementKoreaFragment fragment) {
      fragment.openDpa();
   }

   public static final void access$openOfflineEula(LegalAgreementKoreaFragment fragment) {
      fragment.openEula();
   }

   public static final void access$openPrivacyPolicy(LegalAgreementKoreaFragment fragment) {
      fragment.openPrivacyPolicy();
   }

   public final void acceptAndFinish() {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Records the agreement before closing, so it is stored even though the screen finishes
      // right after.
      viewModel.acceptAgreement();
      Activity activity = this.requireActivity();
      // -1 is Activity.RESULT_OK; the caller gets a success result with an empty Intent.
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
      // requireActivity throws if the fragment is detached, so the link only works while the
      // fragment is attached.
      urlOpener.open(this.requireActivity(), this.getString(R.string.legal_agreement_privacy_policy_url));
   }

   /**
    * Reads the fields that findViews sets, so it must run after findViews or the first check
    * throws.
    */
   public final void bindSwitchListeners() {
      SwitchCompat acceptSwitch = this.acceptSwitch;
      if (acceptSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("acceptSwitch");
      }

      acceptSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Each toggle writes its new state into the view model; setValue must run on the main
            // thread, which holds because checked-change callbacks arrive there.
            LegalAgreementKoreaFragment.access$getViewModel$p(LegalAgreementKoreaFragment.this).acceptChecked().setValue(isChecked);
         }
      });
      SwitchCompat collectionSwitch = this.collectionSwitch;
      if (collectionSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("collectionSwitch");
      }

      collectionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            LegalAgreementKoreaFragment.access$getViewModel$p(LegalAgreementKoreaFragment.this).collectionChecked().setValue(isChecked);
         }
      });
      SwitchCompat transferSwitch = this.transferSwitch;
      if (transferSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("transferSwitch");
      }

      transferSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            LegalAgreementKoreaFragment.access$getViewModel$p(LegalAgreementKoreaFragment.this).transferChecked().setValue(isChecked);
         }
      });
      SwitchCompat marketingSwitch = this.marketingSwitch;
      if (marketingSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("marketingSwitch");
      }

      marketingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            LegalAgreementKoreaFragment.access$getViewModel$p(LegalAgreementKoreaFragment.this).marketingChecked().setValue(isChecked);
         }
      });
      Button agreeButton = this.agreeButton;
      if (agreeButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("agreeButton");
      }

      // Agreeing is only reachable while the button is enabled, and observeAgreeEnabled controls
      // that.
      agreeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            LegalAgreementKoreaFragment.access$acceptAndFinish(LegalAgreementKoreaFragment.this);
         }
      });
   }

   /**
    * The button follows whatever agreeEnabled emits. Binding to the view lifecycle owner stops
    * delivery once the view is destroyed, so the observer never touches a button from a dead
    * layout.
    */
   public final void observeAgreeEnabled() {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      viewModel.agreeEnabled().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean enabled) {
            Button button = LegalAgreementKoreaFragment.access$getAgreeButton$p(LegalAgreementKoreaFragment.this);
            // A null emission throws NullPointerException here instead of reaching setEnabled.
            Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
            button.setEnabled(enabled);
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view itself.
      View view = inflater.inflate(R.layout.fragment_legal_agreement_korea, container, false);
      // Must come first: bindTexts, bindImage and observeAgreeEnabled all read the view model.
      this.viewModel = Injection.Companion.get().createLegalAgreementViewModel(this);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      this.bindTexts(view);
      this.bindImage(view);
      // findViews has to come before the next two calls, which read the switch and button fields
      // it fills.
      this.findViews(view);
      this.bindSwitchListeners();
      this.observeAgreeEnabled();
      return view;
   }

   public final void bindAcceptText(TextView textView) {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Function references passed to the view model for the EULA and DPA links
      final class EulaClickReference extends FunctionReferenceImpl implements Function0 {
         /**
          * invoke is what the view model's link calls; it runs the action and returns Unit, as
          * Function0 requires.
          */
         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            LegalAgreementKoreaFragment.access$openOfflineEula((LegalAgreementKoreaFragment)this.receiver);
         }

         public EulaClickReference(LegalAgreementKoreaFragment fragment) {
            // Arity 0 with this fragment as receiver; the name and signature strings only describe
            // the reference, while run decides what is called.
            super(0, fragment, LegalAgreementKoreaFragment.class, "onOfflineEulaClicked", "onOfflineEulaClicked()V",
                  0);
         }
      }
      final class DpaClickReference extends FunctionReferenceImpl implements Function0 {
         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            LegalAgreementKoreaFragment.access$openOfflineDpa((LegalAgreementKoreaFragment)this.receiver);
         }

         public DpaClickReference(LegalAgreementKoreaFragment fragment) {
            super(0, fragment, LegalAgreementKoreaFragment.class, "onOfflineDpaClicked", "onOfflineDpaClicked()V",
                  0);
         }
      }
      // The view model builds the accept text and ties the EULA and DPA function references to its
      // links.
      textView.setText(viewModel.createAgreementText(new EulaClickReference(this), new DpaClickReference(this)));
      // Without LinkMovementMethod, the clickable spans would ignore taps.
      textView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public final void findViews(View view) {
      View foundView = view.findViewById(R.id.legal_agreement_korea_accept_switch);
      // Throws NullPointerException if the layout lacks this id; a view of another type fails the
      // cast below with ClassCastException.
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.l…ment_korea_accept_switch)");
      this.acceptSwitch = (SwitchCompat)foundView;
      foundView = view.findViewById(R.id.legal_agreement_korea_collection_switch);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.l…_korea_collection_switch)");
      this.collectionSwitch = (SwitchCompat)foundView;
      foundView = view.findViewById(R.id.legal_agreement_korea_transfer_switch);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.l…nt_korea_transfer_switch)");
      this.transferSwitch = (SwitchCompat)foundView;
      foundView = view.findViewById(R.id.legal_agreement_korea_marketing_switch);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.l…t_korea_marketing_switch)");
      this.marketingSwitch = (SwitchCompat)foundView;
      foundView = view.findViewById(R.id.legal_agreement_korea_agree_button);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.l…ement_korea_agree_button)");
      this.agreeButton = (Button)foundView;
   }

   public final void bindImage(View view) {
      ImageView image = (ImageView)view.findViewById(R.id.imageView);
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The logo resource id comes from the view model rather than the layout.
      image.setImageResource(viewModel.getLogoResId());
   }

   /**
    * Each text is bound by its own method: the accept text gets EULA and DPA links, while the
    * other three get privacy-policy links.
    */
   public final void bindTexts(View view) {
      TextView acceptTextView = (TextView)view.findViewById(R.id.legal_agreement_korea_accept_text);
      // The string only labels the value in the exception message if findViewById returns null.
      Intrinsics.checkNotNullExpressionValue(acceptTextView, "this");
      this.bindAcceptText(acceptTextView);
      TextView collectionTextView = (TextView)view.findViewById(R.id.legal_agreement_korea_collection_text);
      Intrinsics.checkNotNullExpressionValue(collectionTextView, "this");
      this.bindCollectionText(collectionTextView);
      TextView transferTextView = (TextView)view.findViewById(R.id.legal_agreement_korea_transfer_text);
      Intrinsics.checkNotNullExpressionValue(transferTextView, "this");
      this.bindTransferText(transferTextView);
      TextView marketingTextView = (TextView)view.findViewById(R.id.legal_agreement_korea_marketing_text);
      Intrinsics.checkNotNullExpressionValue(marketingTextView, "this");
      this.bindMarketingText(marketingTextView);
   }

   public final void bindTransferText(TextView textView) {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // A plain Lambda rather than a function reference; it captures the enclosing fragment and
      // opens the privacy policy when the link is tapped.
      final class PrivacyPolicyClickLambda extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            LegalAgreementKoreaFragment.access$openPrivacyPolicy(LegalAgreementKoreaFragment.this);
         }

         public PrivacyPolicyClickLambda() {
            // 0 is the arity, since the view model calls it with no arguments.
            super(0);
         }
      }
      // The view model builds the transfer text and attaches the lambda to its privacy-policy
      // link.
      textView.setText(viewModel.createTransferText(new PrivacyPolicyClickLambda()));
      textView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public final void bindMarketingText(TextView textView) {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The same privacy-policy action as in bindTransferText, declared again for the marketing
      // text.
      final class PrivacyPolicyClickLambda extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            LegalAgreementKoreaFragment.access$openPrivacyPolicy(LegalAgreementKoreaFragment.this);
         }

         public PrivacyPolicyClickLambda() {
            super(0);
         }
      }
      textView.setText(viewModel.createMarketingText(new PrivacyPolicyClickLambda()));
      textView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public final void bindCollectionText(TextView textView) {
      LegalAgreementViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The same privacy-policy action again, this time for the collection text.
      final class PrivacyPolicyClickLambda extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            LegalAgreementKoreaFragment.access$openPrivacyPolicy(LegalAgreementKoreaFragment.this);
         }

         public PrivacyPolicyClickLambda() {
            super(0);
         }
      }
      textView.setText(viewModel.createCollectionText(new PrivacyPolicyClickLambda()));
      textView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public final void openOfflineDocument(OfflineEulaAndDpaFragment.DocumentType documentType) {
      Intent intent = new Intent(this.getContext(), OfflineEulaAndDpaActivity.class);
      // Passes the document type as a Serializable extra under TEXT_TYPE, the key
      // OfflineEulaAndDpaFragment reads from its arguments.
      intent.putExtra("TEXT_TYPE", documentType);
      this.startActivity(intent);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The view cache is cleared after the base class has torn down the view.
      this.clearViewCache();
   }

   public void clearViewCache() {
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }
}
