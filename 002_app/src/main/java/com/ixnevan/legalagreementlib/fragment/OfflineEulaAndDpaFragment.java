/*
 * Shows either the EULA or the DPA text, with a progress bar visible until the text arrives.
 * newInstance stores the document type under TEXT_TYPE in the arguments, and onCreate reads it
 * back into documentType. onCreateView then observes the matching LiveData from a view model
 * obtained through Injection. When text arrives, showText hides the progress bar and displays it.
 */
package com.ixnevan.legalagreementlib.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixnevan.legalagreementlib.R;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import common.Injection;
import common.OfflineEulaAndDpaViewModel;

public final class OfflineEulaAndDpaFragment extends Fragment {
   /**
    * Companion object that holds the newInstance factory.
    */
   public static final OfflineEulaAndDpaFragment.Companion Companion = new OfflineEulaAndDpaFragment.Companion((DefaultConstructorMarker)null);
   public OfflineEulaAndDpaViewModel viewModel;
   public ProgressBar progressBar;
   public TextView eulaAndDpaText;
   /**
    * Null when the arguments are missing or TEXT_TYPE holds something else; the branch in
    * onCreateView decides what that means.
    */
   public OfflineEulaAndDpaFragment.DocumentType documentType;
   public HashMap viewCache;

   public static final void access$showText(OfflineEulaAndDpaFragment fragment, Spanned text) {
      fragment.showText(text);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_offline_eula_and_dpa, container, false);
      View foundView = view.findViewById(R.id.eula_and_dpa_progressBar);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.eula_and_dpa_progressBar)");
      this.progressBar = (ProgressBar)foundView;
      foundView = view.findViewById(R.id.eula_and_dpa_text);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.eula_and_dpa_text)");
      this.eulaAndDpaText = (TextView)foundView;
      OfflineEulaAndDpaViewModel viewModel = Injection.Companion.get().createOfflineEulaAndDpaViewModel(this);
      this.viewModel = viewModel;
      // Only EULA selects the EULA text. DPA and a null document type both fall to the DPA branch,
      // so a fragment built without arguments shows the DPA.
      if (this.documentType == OfflineEulaAndDpaFragment.DocumentType.EULA) {
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         // Observing with the view lifecycle owner stops updates once the view is destroyed, so
         // showText never writes to views from an old layout.
         viewModel.eulaText().observe(this.getViewLifecycleOwner(), new Observer<Spanned>() {
            @Override
            public final void onChanged(Spanned it) {
               OfflineEulaAndDpaFragment fragment = OfflineEulaAndDpaFragment.this;
               Intrinsics.checkNotNullExpressionValue(it, "it");
               OfflineEulaAndDpaFragment.access$showText(fragment, it);
            }
         });
      } else {
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         viewModel.dpaText().observe(this.getViewLifecycleOwner(), new Observer<Spanned>() {
            @Override
            public final void onChanged(Spanned it) {
               OfflineEulaAndDpaFragment fragment = OfflineEulaAndDpaFragment.this;
               Intrinsics.checkNotNullExpressionValue(it, "it");
               OfflineEulaAndDpaFragment.access$showText(fragment, it);
            }
         });
      }

      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // onCreate runs before onCreateView, so documentType is ready when the text source is
      // picked.
      Bundle arguments = this.getArguments();
      Serializable serializable;
      if (arguments != null) {
         serializable = arguments.getSerializable("TEXT_TYPE");
      } else {
         serializable = null;
      }

      // The instanceof test turns a missing key or a value of another type into null instead of a
      // ClassCastException.
      this.documentType = serializable instanceof OfflineEulaAndDpaFragment.DocumentType ? (OfflineEulaAndDpaFragment.DocumentType)serializable : null;
   }

   public final void showText(Spanned text) {
      ProgressBar progressBar = this.progressBar;
      if (progressBar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressBar");
      }

      // 8 is View.GONE, so the bar gives up its layout space as well as disappearing.
      progressBar.setVisibility(8);
      TextView eulaAndDpaText = this.eulaAndDpaText;
      if (eulaAndDpaText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("eulaAndDpaText");
      }

      eulaAndDpaText.setText(text);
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

   /**
    * Enum constants are Serializable, which lets them go into a Bundle or an Intent extra under
    * TEXT_TYPE.
    */
   public static enum DocumentType {
      EULA,
      DPA;

      private DocumentType() {
      }
   }

   public static final class Companion {
      public final OfflineEulaAndDpaFragment newInstance(OfflineEulaAndDpaFragment.DocumentType documentType) {
         OfflineEulaAndDpaFragment fragment = new OfflineEulaAndDpaFragment();
         Bundle args = new Bundle();
         // Must match the key onCreate reads; with any other key documentType would be null and
         // the DPA would show.
         args.putSerializable("TEXT_TYPE", documentType);
         Unit unit = Unit.INSTANCE;
         fragment.setArguments(args);
         return fragment;
      }

      public Companion() {
      }

      /**
       * Takes the marker only to reach the no-argument constructor; the static field passes null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
