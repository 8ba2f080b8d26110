/*
 * Shows a three-page swipeable introduction and closes when a done button on a page is tapped.
 * onCreate connects an IntroViewModel to a ShownPageDelegate and restores the delegate from saved
 * state. It then inflates the layout and attaches a page adapter and a page-change listener to the
 * pager. Each page selection goes through the listener to the page indicator and then to the
 * delegate, and onSaveInstanceState passes the outgoing bundle to the same delegate. The adapter
 * builds every page from one shared layout and shows only the header, details and done button for
 * that page's position.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixnevan.commonresourcelib.gui.ConditionalScrollView;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.annotations.OptionsActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o.ActivityIntroBinding;
import o.BaseActivity;
import o.IntroViewModel;
import o.PageIntroBinding;
import o.ShownPageDelegate;
import o.WindowHelper;

@OptionsActivity
public final class IntroActivity extends BaseActivity {

  public static final Companion COMPANION = new Companion(null);
  public static final int MAX_PAGES = 8;
  /**
   * Assigned in onCreate. Both the page listener and onSaveInstanceState read it, so neither works
   * before onCreate has run.
   */
  public ShownPageDelegate shownPageDelegate;
  public IntroViewModel viewModel;
  /**
   * Holds the inflated activity layout; each read below throws an uninitialized-property exception
   * if it happens before onCreate assigns it.
   */
  public ActivityIntroBinding binding;

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}
  }

  public final void close() {
    finish();
  }

  /**
   * Moves the indicator highlight to the given index; the page listener passes the pager position
   * here, so with three pages the index runs from 0 to 2.
   */
  public final void setSelectedPage(int index) {
    ActivityIntroBinding activityIntroBinding = binding;
    if (activityIntroBinding == null) {
      // Throws while binding is still null, so the null assignment below is never reached; the
      // same guard recurs throughout the file.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityIntroBinding = null;
    }
    activityIntroBinding.pageIndicator.setSelectedPageIndex(index);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The provider returns the same IntroViewModel for this activity across configuration changes,
    // so the delegate built below sees state that survived a rotation.
    viewModel = new ViewModelProvider(this).get(IntroViewModel.class);
    IntroViewModel vm = viewModel;
    if (vm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      vm = null;
    }
    shownPageDelegate = new ShownPageDelegate(vm);
    // Restoring happens before loadState and before the pager exists, so the delegate's state is
    // in place before any page-selection callback can reach it.
    shownPageDelegate.restore(savedInstanceState);

    vm = viewModel;
    if (vm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      vm = null;
    }
    vm.loadState();

    // The layout is inflated only after the view model work above; the adapter and listener set up
    // below both read binding.
    ActivityIntroBinding activityIntroBinding = ActivityIntroBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(activityIntroBinding, "inflate(...)");
    binding = activityIntroBinding;

    ActivityIntroBinding introBinding = binding;
    if (introBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      introBinding = null;
    }
    setContentView(introBinding.getRoot());

    introBinding = binding;
    if (introBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      introBinding = null;
    }
    ViewPager viewPager = introBinding.pager;
    LayoutInflater layoutInflater = getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
    // The adapter receives the activity's inflater, so every page is inflated with the activity as
    // its context.
    viewPager.setAdapter(new IntroPagerAdapter(layoutInflater));

    introBinding = binding;
    if (introBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      introBinding = null;
    }
    // Added after the adapter. It forwards each selected position to the indicator and then to the
    // delegate.
    introBinding.pager.addOnPageChangeListener(new IntroPageChangeListener());

    WindowHelper windowHelper = WindowHelper.INSTANCE;
    Window window = getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
    windowHelper.applyStyle(window);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // Stores the delegate's state in the same bundle that onCreate later passes to restore.
    ShownPageDelegate shownPageDelegate = this.shownPageDelegate;
    if (shownPageDelegate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shownPageDelegate");
      shownPageDelegate = null;
    }
    shownPageDelegate.save(outState);
  }

  /**
   * Static forwarders that give the inner listener and adapter access to this activity's delegate
   * and methods.
   */
  public static final ShownPageDelegate access$getShownPageDelegate(IntroActivity activity) {
    return activity.shownPageDelegate;
  }

  public static final void access$setSelectedPage(IntroActivity activity, int index) {
    activity.setSelectedPage(index);
  }

  public static final void access$close(IntroActivity activity) {
    activity.close();
  }

  /**
   * Keeps the indicator and the delegate in step with the pager. For a swipe to page 2, the
   * indicator is set to 2 first and then the delegate receives position 2.
   */
  public final class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
      IntroActivity.this.setSelectedPage(position);
      ShownPageDelegate shownPageDelegate = access$getShownPageDelegate(IntroActivity.this);
      if (shownPageDelegate == null) {
        Intrinsics.throwUninitializedPropertyAccessException("shownPageDelegate");
        shownPageDelegate = null;
      }
      shownPageDelegate.notifyPageSelected(position);
    }
  }

  /**
   * Supplies three pages, each a freshly inflated page layout whose root view also serves as the
   * pager's key object.
   */
  public final class IntroPagerAdapter extends PagerAdapter {

    public final LayoutInflater layoutInflater;
    /**
     * Points to the binding of the most recently inflated page. configurePage reads this field
     * rather than its view argument, so it must run right after instantiateItem assigns it.
     */
    public PageIntroBinding pageBinding;

    public IntroPagerAdapter(LayoutInflater layoutInflater) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      this.layoutInflater = layoutInflater;
    }

    @Override
    public int getCount() {
      // Positions 0, 1 and 2 map to the three cases in configurePage. A higher count without a
      // matching case would leave the extra pages unconfigured.
      return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(object, "object");
      // instantiateItem returns the page root itself as the key, so the pager finds a page's view
      // by comparing it with that returned root.
      return Intrinsics.areEqual(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(object, "object");
      // The key is the root view added in instantiateItem, so casting it back and removing it
      // undoes that add.
      container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      Intrinsics.checkNotNullParameter(container, "container");
      // Not attached to the parent here, because the root is added to the container explicitly
      // further down.
      PageIntroBinding pageIntroBinding = PageIntroBinding.inflate(layoutInflater, container, false);
      Intrinsics.checkNotNullExpressionValue(pageIntroBinding, "inflate(...)");
      pageBinding = pageIntroBinding;

      pageIntroBinding = pageBinding;
      if (pageIntroBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        pageIntroBinding = null;
      }
      ConditionalScrollView root = pageIntroBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // Configured before addView, so the page enters the container with its image and visible
      // controls already set.
      configurePage(root, position);

      pageIntroBinding = pageBinding;
      if (pageIntroBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        pageIntroBinding = null;
      }
      container.addView(pageIntroBinding.getRoot());

      pageIntroBinding = pageBinding;
      if (pageIntroBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        pageIntroBinding = null;
      }
      ConditionalScrollView conditionalScrollView = pageIntroBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(conditionalScrollView, "getRoot(...)");
      // Returned as the page key that isViewFromObject and destroyItem later receive.
      return conditionalScrollView;
    }

    /**
     * Picks an illustration plus a header, a details view and a done button for the position,
     * shows those three views and binds the button to close the activity. For example, position 2
     * uses the file-transfer image and the primary done button, while positions 0 and 1 use the
     * secondary button. Any other position returns the view untouched.
     */
    public final View configurePage(View view, int position) {
      PageIntroBinding pageIntroBinding;
      int imageId;
      View header;
      View details;
      View button;
      switch (position) {
        case 0:
          imageId = R.drawable.intro_remote_control;
          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          header = pageIntroBinding.headerRemoteControl;
          Intrinsics.checkNotNullExpressionValue(header, "headerRemoteControl");

          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          details = pageIntroBinding.detailsRemoteControl;
          Intrinsics.checkNotNullExpressionValue(details, "detailsRemoteControl");

          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          button = pageIntroBinding.doneButtonSecondary;
          Intrinsics.checkNotNullExpressionValue(button, "doneButtonSecondary");
          break;
        case 1:
          imageId = R.drawable.intro_provide_support;
          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          header = pageIntroBinding.headerProvideSupport;
          Intrinsics.checkNotNullExpressionValue(header, "headerProvideSupport");

          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          details = pageIntroBinding.detailsProvideSupport;
          Intrinsics.checkNotNullExpressionValue(details, "detailsProvideSupport");

          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          button = pageIntroBinding.doneButtonSecondary;
          Intrinsics.checkNotNullExpressionValue(button, "doneButtonSecondary");
          break;
        case 2:
          imageId = R.drawable.intro_file_transfer;
          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          header = pageIntroBinding.headerFileTransfer;
          Intrinsics.checkNotNullExpressionValue(header, "headerFileTransfer");

          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          details = pageIntroBinding.detailsFileTransfer;
          Intrinsics.checkNotNullExpressionValue(details, "detailsFileTransfer");

          pageIntroBinding = pageBinding;
          if (pageIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIntroBinding = null;
          }
          button = pageIntroBinding.doneButtonPrimary;
          Intrinsics.checkNotNullExpressionValue(button, "doneButtonPrimary");
          break;
        default:
          return view;
      }

      pageIntroBinding = pageBinding;
      if (pageIntroBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        pageIntroBinding = null;
      }
      pageIntroBinding.illustration.setImageResource(imageId);

      // Only the views chosen for this position become visible; the other headers and details keep
      // whatever visibility the page layout gives them.
      header.setVisibility(View.VISIBLE);
      details.setVisibility(View.VISIBLE);
      button.setVisibility(View.VISIBLE);
      // Tapping the chosen done button on any page finishes the activity through onDoneClicked.
      button.setOnClickListener(v -> onDoneClicked(IntroActivity.this, v));
      return view;
    }

    /**
     * Static target of the done-button lambda; it receives the enclosing activity explicitly and
     * closes it.
     */
    public static final void onDoneClicked(IntroActivity this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      IntroActivity.access$close(this$0);
    }
  }
}
