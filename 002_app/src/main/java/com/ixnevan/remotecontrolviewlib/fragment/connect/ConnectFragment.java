/*
 * Drives the main connect screen, backed by a ConnectViewModel from ViewModelLocator. The screen
 * has a partner ID field with a history dropdown, remote control and file transfer buttons,
 * promotion areas and an outgoing-connection banner. onCreateView builds the view model and wires
 * every view to it, with LiveData observers for the ID error, banner state and banner text.
 * onResume attaches the fragment as the view model's ViewListener and onPause detaches it, so the
 * view model can reach updatePromotions only between those calls. Dialog buttons are routed by
 * string tags passed to addDialogAction and resolved in getDialogAction.
 */
package com.ixnevan.remotecontrolviewlib.fragment.connect;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.commonresourcelib.gui.dialogs.FragmentUsingDialog;
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.remotecontrolviewlib.guielement.InstantAutoCompleteAppCompat;

import o.ConnectViewModel;
import o.ContainerFragment;
import o.ContextColors;
import o.DialogAction;
import o.BuddyListItem;
import o.FragmentRegistry;
import o.HistoryAdapter;
import o.Logger;
import o.MainTabType;
import o.ResourceColors;
import o.ResourceDrawables;
import o.ResourceHelper;
import o.ResourceIds;
import o.ResourceStrings;
import o.ScrollMode;
import o.SimpleTextWatcher;
import o.TVDialog;
import o.ToastUtils;
import app.core.ViewModelLocator;

/**
 * View fields and viewModel are set in onCreateView; onStart, onResume and updateVisibility use
 * them without checks, so they must run after it.
 */
public class ConnectFragment extends FragmentUsingDialog implements ContainerFragment<MainTabType>, ConnectViewModel.ViewListener
{
  /**
   * Both button handlers read viewModel at click time, so they use the instance created by the
   * latest onCreateView.
   */
  public final View.OnClickListener remoteControlClickListener = v -> this.viewModel.connect();

  public final View.OnClickListener fileTransferClickListener = v -> this.viewModel.startFileTransfer();

  public TextInputLayout enterIdInputLayout;
  public ConnectViewModel viewModel;
  public InstantAutoCompleteAppCompat enterIdInput;
  public View fileTransferButton;
  public View m2mPromotionContainer;
  public Button quickSupportButton;
  public View historyIcon;
  public View clearIdIcon;
  public View incomingPromotionContainer;

  /**
   * Parts of the outgoing-connection banner, recoloured together by updateOutgoingBanner.
   */
  public View outgoingBannerContainer;
  public ImageView outgoingBannerImage;
  public ImageView outgoingBannerClose;
  public TextView outgoingBannerText;
  public TextView outgoingBannerMore;
  /**
   * Set by the host through setFragmentContainer; onCreateView uses it immediately.
   */
  public FragmentContainer fragmentContainer;
  public ResourceHelper resourceHelper;

  /**
   * Crash dialog's positive button: asks the view model to send the crash log, with results coming
   * back through crashLogCallback, then closes the dialog even when there is no view model.
   */
  public final BuddyListItem crashPositiveListener = new BuddyListItem() {
    @Override
    public void onAction(TVDialog dlg)
    {
      if (viewModel != null)
      {
        viewModel.sendCrashLog(crashLogCallback);
      }
      dlg.dismiss();
    }
  };

  /**
   * Negative buttons only close their dialog.
   */
  public final BuddyListItem crashNegativeListener = TVDialog::dismiss;

  /**
   * Clear-history dialog's positive button; the dialog closes whether or not a view model was
   * there to clear the history.
   */
  public final BuddyListItem clearHistoryPositiveListener = new BuddyListItem() {
    @Override
    public void onAction(TVDialog dialog)
    {
      if (viewModel != null)
      {
        viewModel.clearHistory();
      }
      dialog.dismiss();
    }
  };

  public final BuddyListItem clearHistoryNegativeListener = TVDialog::dismiss;


  /**
   * Given to the view model when the quick support button is tapped; lets it show a snackbar or
   * start an activity through this fragment.
   */
  public final ConnectViewModel.ViewEventCallback viewEventCallback = new ConnectViewModel.ViewEventCallback()
  {
    @Override
    public void onShowSnackbar(String downloadUrl, String message)
    {
      // Without a view there is nothing to anchor the snackbar to, so the request is dropped.
      View rootView = getView();
      if (rootView != null)
      {
        showSnackbar(rootView, downloadUrl, message);
      }
    }

    @Override
    public void onStartActivity(Intent intent)
    {
      // Skipped when the fragment is detached, since startActivity needs a host activity.
      if (!isActivityAvailable())
      {
        return;
      }

      // A SecurityException from a target the app may not start is logged instead of propagating.
      try
      {
        startActivity(intent);
      }
      catch (SecurityException e)
      {
        Logger.error("ConnectFragment", "Couldn't start activity (not allowed).");
      }
    }
  };

  /**
   * Receives the outcome of sendCrashLog: either an intent to start or a string resource to show
   * as a toast.
   */
  public final ConnectViewModel.CrashLogCallback crashLogCallback = new ConnectViewModel.CrashLogCallback()
  {
    @Override
    public void onSendCrashLog(Intent intent)
    {
      if (!isActivityAvailable())
      {
        Logger.warning("ConnectFragment", "could not send crashlog: Activity is NULL");
        return;
      }

      startActivity(intent);
    }

    @Override
    public void onShowToast(int resId)
    {
      ToastUtils.showToast(resId);
    }
  };

  /**
   * Detaches the adapter and click listener from the ID input and drops several view references
   * before the base class tears the view down; the next onCreateView sets them again.
   */
  @Override
  public void onDestroyView()
  {
    fileTransferButton = null;

    if (enterIdInput != null)
    {
      enterIdInput.setAdapter(null);
      enterIdInput.setOnClickListener(null);
      enterIdInput = null;
    }
    incomingPromotionContainer = null;
    quickSupportButton = null;
    m2mPromotionContainer = null;

    super.onDestroyView();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Pairs with setViewListener(this) in onResume.
    viewModel.setViewListener(null);
  }

  @Override
  public void onResume()
  {
    super.onResume();

    // Requires onCreateView to have run, as quickSupportButton and viewModel are used without null
    // checks.
    quickSupportButton.setText(viewModel.getQuickSupportText());

    viewModel.setViewListener(this);
    // Attaching the listener first means a listener call made during refreshState already reaches
    // this fragment.
    viewModel.refreshState();

    // Applies the current banner state right away, alongside the observer registered in
    // onCreateView.
    updateOutgoingBanner(viewModel.getBannerState().getValue());

    // Checked on every resume, so the crash dialog is offered again each time while hasCrashed
    // stays true.
    if (viewModel.hasCrashed())
    {
      showCrashDialog();
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    FragmentRegistry.getInstance().register(this);
    // The choice between the two promotion areas is refreshed each time the fragment starts.
    updateVisibility();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    FragmentRegistry.getInstance().unregister(this);
  }

  public final boolean isActivityAvailable()
  {
    return getActivity() != null;
  }

  /**
   * Shows whichever dialog the view model currently holds; reached from the banner's more link.
   */
  public final void showDialog()
  {
    TVDialog tvDialog = viewModel.getDialog().getValue();
    tvDialog.showInActivity(getActivity());
  }

  public final void showCrashDialog()
  {
    Logger.info("ConnectFragment", "TV crashed last time, show dialog");
    TVDialog dialog = TVDialogFragment.createDefault();
    dialog.setMessageId(ResourceStrings.tv_errorMessage_CrashMessageText);
    dialog.setTitle(ResourceStrings.tv_errorMessage_CrashMessageCaption);
    dialog.setNegativeButtonId(R.string.tv_no);
    dialog.setPositiveButtonId(ResourceStrings.tv_send);
    // These tags must match the cases in getDialogAction, which resolves them to the crash
    // listeners.
    addDialogAction("crashed_positive", new DialogAction(dialog, DialogAction.ButtonType.Positive));
    addDialogAction("crashed_negative", new DialogAction(dialog, DialogAction.ButtonType.Negative));

    dialog.showInActivity(getActivity());
  }

  public final void showClearHistoryDialog()
  {
    // Marked cancelable so it can be dismissed without choosing a button; opened through the
    // callback passed to HistoryAdapter.
    TVDialog dialog = TVDialogFragment.createDefault();
    dialog.setDialogCancelable(true);
    dialog.setTitle(ResourceStrings.tv_deleteHistory);
    dialog.setMessageId(ResourceStrings.tv_deleteHistory_dialogText);
    dialog.setPositiveButtonId(ResourceStrings.tv_deleteHistory_dialogPositive);
    dialog.setNegativeButtonId(R.string.tv_cancel);
    addDialogAction("clear_history_positive", new DialogAction(dialog, DialogAction.ButtonType.Positive));
    addDialogAction("clear_history_negative", new DialogAction(dialog, DialogAction.ButtonType.Negative));

    dialog.show();
  }

  /**
   * The two promotion areas are exclusive: when isM2mPromotionVisible is true only the m2m
   * container shows, otherwise only the incoming-connection one.
   */
  public final void updateVisibility()
  {
    final boolean showM2mPromotion = viewModel.isM2mPromotionVisible();

    setViewVisible(incomingPromotionContainer, !showM2mPromotion);
    setViewVisible(m2mPromotionContainer, showM2mPromotion);
  }

  /**
   * ViewListener callback from the view model; toggles the history and clear-ID icons.
   */
  @Override
  public void updatePromotions()
  {
    setViewVisible(historyIcon, viewModel.isHistoryVisible());
    setViewVisible(clearIdIcon, viewModel.isClearIdVisible());
  }

  @Override
  public MainTabType getType()
  {
    return MainTabType.Connect;
  }

  /**
   * Resolves the four tags registered by the two dialog builders; any other tag yields null.
   */
  @Override
  public BuddyListItem getDialogAction(String tag)
  {
    switch (tag)
    {
      case "crashed_positive":
        return crashPositiveListener;
      case "crashed_negative":
        return crashNegativeListener;
      case "clear_history_positive":
        return clearHistoryPositiveListener;
      case "clear_history_negative":
        return clearHistoryNegativeListener;

      default:
        return null;
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
  {
    // Uses fragmentContainer at once, so setFragmentContainer must have been called first.
    fragmentContainer.propagateActive(false);

    fragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);

    final Activity activity = getActivity();

    activity.setTitle(R.string.tv_teamviewer);

    // Keeps the application resources so showSnackbar can get the action colour.
    resourceHelper = new ResourceHelper(getActivity().getApplicationContext().getResources());
    // A new view model is created on every view creation; the click handlers read the field at
    // click time and so use this latest one.
    viewModel = ViewModelLocator.getInstance().createConnectViewModel(requireActivity());

    final View view = layoutInflater.inflate(R.layout.fragment_connect, viewGroup, false);

    fileTransferButton = view.findViewById(ResourceIds.filetransferButton);
    fileTransferButton.setOnClickListener(fileTransferClickListener);

    m2mPromotionContainer = view.findViewById(ResourceIds.m2mPromotionContainer);
    TextView m2mPromotionLabel = view.findViewById(ResourceIds.m2mPromotionLabel);
    m2mPromotionLabel.setText(viewModel.getM2mPromotionText());

    Button remoteControlButton = view.findViewById(ResourceIds.remoteControlButton);
    remoteControlButton.setOnClickListener(remoteControlClickListener);

    incomingPromotionContainer = view.findViewById(ResourceIds.incomingConnectionPromotionContainer);
    quickSupportButton = view.findViewById(ResourceIds.qsPromotionButton);
    // Tapping quick support only hands viewEventCallback to the view model; any snackbar or
    // activity start then comes back through that callback.
    quickSupportButton.setOnClickListener(v -> {
      if (viewModel != null)
      {
        viewModel.setViewEventCallback(viewEventCallback);
      }
    });

    // fill history adapter with history content
    HistoryAdapter adapter = new HistoryAdapter(activity, viewModel.getHistoryItems(getString(ResourceStrings.tv_deleteHistory)), this::showClearHistoryDialog);

    enterIdInputLayout = view.findViewById(ResourceIds.mainEnterIDTextInputLayout);
    // true sets the empty-field message on the input layout; false passes null, which clears the
    // error.
    viewModel.getEnterIdError().observe(getViewLifecycleOwner(), isError -> {
      final String error = isError ? getString(ResourceStrings.tv_error_empty_field) : null;
      enterIdInputLayout.setError(error);
    });

    enterIdInput = view.findViewById(R.id.mainEnterID);
    enterIdInput.setAdapter(adapter);
    // Every text change, including programmatic setText calls, is reported to the view model.
    enterIdInput.addTextChangedListener(new SimpleTextWatcher()
    {
      @Override
      public void afterTextChanged(Editable s)
      {
        if (viewModel != null)
        {
          viewModel.onIdChanged(s.toString());
        }
      }
    });
    // Any editor action starts a connection; returning true consumes the action.
    enterIdInput.setOnEditorActionListener((v, actionId, event) -> {
      if (viewModel != null)
      {
        viewModel.connect();
      }
      // return true to consume the event
      return true;
    });

    historyIcon = view.findViewById(ResourceIds.historyIcon);
    historyIcon.setOnClickListener(v -> {
      // hand the current dropdown state to the view model
      boolean isShown = enterIdInput.isDropDownShowing();
      if (viewModel != null)
      {
        viewModel.setHistoryShown(isShown);
      }
    });

    clearIdIcon = view.findViewById(ResourceIds.clearIdIcon);
    clearIdIcon.setOnClickListener(v -> {
      if (viewModel != null)
      {
        // The view model is told first; setText then fires the text watcher, which reports the
        // empty ID a second time.
        viewModel.onIdChanged("");
      }
      enterIdInput.setText("");
    });

    outgoingBannerContainer = view.findViewById(ResourceIds.outgoingConnectionBannerContainer);
    outgoingBannerText = view.findViewById(ResourceIds.outgoingConnectionBannerText);
    outgoingBannerImage = view.findViewById(ResourceIds.outgoingConnectionBannerImage);
    outgoingBannerMore = view.findViewById(ResourceIds.outgoingConnectionBannerMore);
    // The more link shows the view model's current dialog; the close icon asks the view model to
    // close the banner.
    outgoingBannerMore.setOnClickListener(v -> showDialog());
    outgoingBannerClose = view.findViewById(ResourceIds.outgoingConnectionBannerClose);
    outgoingBannerClose.setOnClickListener(v -> viewModel.closeOutgoingBanner());
    // Both observers are bound to the view's lifecycle, so they stop when the view is destroyed.
    viewModel.getBannerState().observe(getViewLifecycleOwner(), this::updateOutgoingBanner);
    viewModel.getOutgoingBannerText().observe(getViewLifecycleOwner(), s -> outgoingBannerText.setText(s));

    return view;
  }

  /**
   * Long snackbar whose action copies downloadUrl through the view model.
   */
  public final void showSnackbar(View view, String downloadUrl, String text)
  {
    Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
    snackbar.setAction(ResourceStrings.tv_qs_promotion_download_url_copy_action, v -> {
      if (viewModel != null)
      {
        viewModel.copyDownloadUrl(downloadUrl);
      }
    });

    snackbar.h(resourceHelper.getActionColor());
    snackbar.show();
  }

  @Override
  public void setFragmentContainer(FragmentContainer fragmentHolder)
  {
    fragmentContainer = fragmentHolder;
  }

  /**
   * true shows the view and raises it above its siblings; false sets GONE so it takes no layout
   * space.
   */
  public static void setViewVisible(View view, boolean v)
  {
    view.setVisibility(v ? View.VISIBLE : View.GONE);
    if (v)
    {
      view.bringToFront();
    }
  }

  /**
   * Error shows a danger icon with no close button, Warning and Information show their icon with a
   * tinted close button, and Disable hides the whole banner. Colours are looked up through
   * getActivity(), so the fragment must be attached.
   */
  public final void updateOutgoingBanner(ConnectViewModel.BannerState bannerState)
  {
    switch (bannerState)
    {
      case Error:
        outgoingBannerContainer.setVisibility(View.VISIBLE);
        outgoingBannerContainer.setBackgroundColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_container_error_background));
        outgoingBannerImage.setImageResource(ResourceDrawables.ic_danger);
        outgoingBannerImage.setColorFilter(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_error_container_text));
        outgoingBannerText.setTextColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_error_container_text));
        outgoingBannerMore.setTextColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_error_container_text));
        // With the close button hidden, an error banner cannot be closed from this view.
        outgoingBannerClose.setVisibility(View.GONE);
        break;
      case Warning:
        outgoingBannerContainer.setVisibility(View.VISIBLE);
        outgoingBannerContainer.setBackgroundColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_container_warning_background));
        outgoingBannerImage.setImageResource(ResourceDrawables.ic_warning);
        outgoingBannerImage.setColorFilter(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_warning_container_text));
        outgoingBannerText.setTextColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_warning_container_text));
        outgoingBannerMore.setTextColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_warning_container_text));
        outgoingBannerClose.setVisibility(View.VISIBLE);
        outgoingBannerClose.setColorFilter(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_warning_container_text));
        break;
      case Information:
        outgoingBannerContainer.setVisibility(View.VISIBLE);
        outgoingBannerContainer.setBackgroundColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_container_info_background));
        outgoingBannerImage.setImageResource(R.drawable.ic_info);
        outgoingBannerImage.setColorFilter(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_info_container_text));
        outgoingBannerText.setTextColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_info_container_text));
        outgoingBannerMore.setTextColor(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_info_container_text));
        outgoingBannerClose.setVisibility(View.VISIBLE);
        outgoingBannerClose.setColorFilter(ContextColors.getColor(getActivity().getApplicationContext(), ResourceColors.connect_outgoing_banner_info_container_text));
        break;
      case Disable:
        outgoingBannerContainer.setVisibility(View.GONE);
        break;

    }

  }
}
