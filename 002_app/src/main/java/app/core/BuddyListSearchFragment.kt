/*
 * Runs a search screen over the group member list. In onCreateView a native search view model,
 * fetched through JNI, feeds a RecyclerView adapter, while a SearchView in the options menu holds
 * the query. onCreate builds the search holder, with its saved text and focus, and the presenter.
 * onCreateOptionsMenu then wires the SearchView into that holder and restores the query. onStart2
 * registers an observer and a native change callback and onStop2 drops the observer. The list
 * scroll position is saved in onPause and onSaveInstanceState and applied again in onResume;
 * without a native view model no view is created and the start and stop hooks only log.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IGroupMemberListSearchViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IGroupMemberListSearchViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.layout.TVTabOutsideLinearLayout
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import io.sentry.android.core.d
import io.sentry.r0
import java.lang.ref.WeakReference

/**
 * Also acts as DialogHost. Every later step null-checks viewModel, searchHolder or
 * searchPresenter, because each may be missing at different points of the lifecycle.
 */
class BuddyListSearchFragment : BaseFragment(), DialogHost {
    companion object {
        const val DEFAULT_FLAGS = 0x0

        /**
         * Keys for the nested search bundle (query text and focus) and for the list layout state
         * and selected item id that onSaveInstanceState writes into the outer bundle.
         */
        private const val BUNDLE_SEARCH_STATE = "searchState"
        private const val BUNDLE_PARTNER_LIST_STATE = "partnerListState"
        private const val BUNDLE_SEARCH_TEXT = "SEARCHTEXT"
        private const val BUNDLE_FOCUSED = "FOCUSED"
        private const val BUNDLE_PARTNER_SELECTED_ITEM_ID = "PartnerSelectedItemId"
    }

    /**
     * Built in onCreate and cleared in onDetach. Its n slot holds the SearchView only between
     * onCreateOptionsMenu and onDestroyView.
     */
    var searchHolder: d? = null
    var searchPresenter: SearchPresenter? = null

    var resultsView: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Scroll position of the results list. It is written in onPause and onSaveInstanceState, read
     * from the bundle in onCreateView, applied in onResume and cleared in onDetach.
     */
    var listState: Parcelable? = null

    var emptyView: View? = null

    var adapter: PartnerListAdapter? = null

    var viewModel: ViewModelBase? = null

    val searchListener =
        ListenerAdapter(
            this,
        )
    val presenterListener =
        ListenerAdapter(
            this,
        )
    val clickOutsideListener =
        ListenerAdapter(
            this,
        )

    val adapterListener =
        ListenerAdapter(
            this,
        )

    /**
     * Added to the view model's listeners as a weak reference in onStart2 and removed again in
     * onStop2.
     */
    val viewModelObserver = r0(this, 3)

    /**
     * The search field comes from this fragment's own menu, so the shared search option is turned
     * off here and no viewer result is produced.
     */
    override fun shouldShowSearch(): Boolean {
        return false
    }

    override fun createResult(s: String): ViewerEventListener? {
        return null
    }

    /**
     * Always refreshes the adapter first. It then returns without touching visibility until
     * onCreateView has set both viewModel and emptyView, and it assumes viewModel is a
     * BuddyListSearchViewModel.
     */
    fun updateEmptyView() {
        adapter?.refresh()
        val currentViewModel = viewModel ?: return
        val view = emptyView ?: return
        val model = (currentViewModel as BuddyListSearchViewModel).model
        // The native model alone decides whether the no-results view is shown; GONE, rather than
        // INVISIBLE, lets the results list use its space.
        view.visibility =
            if (IGroupMemberListSearchViewModelSWIGJNI.IGroupMemberListSearchViewModel_ShouldShowEmptyResultsView(
                    model.swigCPtr,
                    model,
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Nested bundle written by onSaveInstanceState under BUNDLE_SEARCH_STATE; it is null on a
        // first creation.
        val searchState = bundle?.getBundle(BUNDLE_SEARCH_STATE)
        // Fails early while the view factory is not set up yet.
        ViewFactoryHolder.viewFactory
        val hostActivity = requireActivity()
        val searchHolder =
            d().apply {
                m = searchListener
                requireNotNull(SearchComponents.instance)
                // The NamedOption carrying query text and focus is seeded from the saved search
                // bundle and taken from the host activity's store under the standard default key,
                // not from this fragment's store.
                val factory = InitializerFactory(SavedStateInitializer(searchState, 4), 2)
                val store = hostActivity.getModelStore()
                val extras = ModelExtras.forOwner(hostActivity)
                val provider = ModelProviders.create(extras, store, factory, extras)
                val modelClass = NamedOption::class
                val modelName =
                    requireNotNull(modelClass.qualifiedName) {
                        "Local and anonymous classes can not be ViewModels"
                    }
                o_3 =
                    provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$modelName",
                        modelClass,
                    ) as NamedOption
                p = SearchQueryListener(this)

                q = SearchFocusListener(this, 0)
                // r and s are later read in onCreateOptionsMenu only to reach back to this holder
                // when restoring the query and the focus.
                r = SearchQueryListener(this)
                s = SearchQueryListener(this)
            }
        this.searchHolder = searchHolder

        ViewFactoryHolder.viewFactory
        // The presenter gets the finished holder; without a presenter onCreateOptionsMenu sets up
        // nothing.
        this.searchPresenter = SearchPresenter(searchHolder, presenterListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // After onDetach the presenter is null, so no search menu is built.
        val sp = searchPresenter ?: return
        val holder = sp.searchHolder as d
        menuInflater.inflate(R.menu.buddylistgroup_search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        searchItem.setOnActionExpandListener(sp.expandListener as SearchExpandListener)

        val mSearchView = searchItem.actionView

        if (mSearchView != null) {
            holder.n =
                mSearchView as SearchView
        }

        (holder.n as SearchView?)?.maxWidth = Int.MAX_VALUE
        (holder.n as SearchView?)?.let {
            it.queryHint = it.context.getString(R.string.search_hint)
        }

        // The search action opens as soon as the menu exists. The expand listener was attached
        // first so that this expansion goes through it.
        searchItem.expandActionView()

        val options =
            holder.o_3 as NamedOption

        (holder.n as SearchView?)?.setOnQueryTextListener(
            holder.p as SearchQueryListener,
        )
        // Restore the saved query text and focus state.
        val queryBinding = holder.r as SearchQueryListener
        // An empty saved text leaves the query as it is; otherwise the text is put back without
        // submitting it (false).
        if ("" != options.searchText) {
            (queryBinding.holder.n as SearchView).setQuery(options.searchText, false)
        }
        val focusBinding = holder.s as SearchQueryListener
        // If the saved state was unfocused, any focus the expanded view took is cleared. The focus
        // listener is attached only after this, so the clearing is not reported to it.
        if (!options.focused) {
            val focusHolder = focusBinding.holder
            val searchView = focusHolder.n as SearchView?
            if (searchView != null && searchView.hasFocus()) {
                (focusHolder.n as SearchView).clearFocus()
            }
        }
        (holder.n as SearchView?)?.setOnQueryTextFocusChangeListener(
            holder.q as SearchFocusListener,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // The native locator is asked for the search view model with two localized titles. The
        // returned pointer is wrapped with swigCMemOwn set, so the Java wrapper owns the native
        // object.
        val appHolder = AppHolder.current
        val searchViewModel: ViewModelBase?
        if (appHolder != null) {
            val appContext: Context = appHolder.application as RemoteControlApplication
            val pointer =
                PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupMemberListSearchViewModel(
                    appContext.getString(R.string.tv_managed_groups),
                    appContext.getString(R.string.tv_managed_device_title),
                )
            // A zero native pointer means no view model is available.
            val model =
                if (pointer == 0L) {
                    null
                } else {
                    IGroupMemberListSearchViewModel().apply {
                        swigCMemOwn = true
                        swigCPtr = pointer
                    }
                }
            searchViewModel =
                if (model == null) {
                    null
                } else {
                    // Wrapped in a BuddyListSearchViewModel taken from this fragment's own store,
                    // unlike the NamedOption, which comes from the activity's store.
                    val factory = SingleModelFactory(model, 1)
                    val store = getModelStore()
                    val extras = ModelExtras.forOwner(this)
                    val provider = ModelProvider(store, factory, extras)
                    val modelClass = BuddyListSearchViewModel::class
                    val modelName =
                        requireNotNull(modelClass.qualifiedName) {
                            "Local and anonymous classes can not be ViewModels"
                        }
                    provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$modelName",
                        modelClass,
                    ) as ViewModelBase
                }
        } else {
            searchViewModel = null
        }
        viewModel = searchViewModel

        // With no view model, updateEmptyViewVisibility gets false and no view is returned, so the
        // later hooks stop at their null checks.
        if (searchViewModel == null) {
            updateEmptyViewVisibility(
                false,
            )
            return null
        }

        val view =
            inflater.inflate(
                R.layout.fragment_buddylist_search,
                container,
                false,
            )
        // Only a recreated fragment has saved list state for onResume to apply.
        if (bundle != null) {
            listState = BundleUtils.getParcelable(
                bundle,
                BUNDLE_PARTNER_LIST_STATE,
                Parcelable::class.java,
            )
        }

        activity?.title = getString(R.string.search_title)
        updateEmptyViewVisibility(true)
        panelController
            ?.setPanelMode(
                PanelMode.NonScrollable,
                false,
            )

        adapter =
            PartnerListAdapter(
                searchViewModel,
                RowViewFactory(7),
                adapterListener,
                bundle,
                PListNavigationStatisticsViewModel(),
                requireActivity(),
            )

        // A LinearLayoutManager without a context uses the default vertical orientation.
        layoutManager =
            LinearLayoutManager(null)
        resultsView =
            view.findViewById(
                R.id.search_results,
            )

        resultsView?.adapter = adapter
        resultsView?.layoutManager = layoutManager
        emptyView = view.findViewById(R.id.no_results_view)

        val topLinearLayout =
            view.findViewById<TVTabOutsideLinearLayout>(R.id.layout)
        // Taps outside the edit fields of the top layout go to clickOutsideListener.
        topLinearLayout.setOnClickOutsideEditTextsListener(clickOutsideListener)

        return view
    }

    override fun onDetach() {
        super.onDetach()
        this.mStateSaved = true
        this.listState = null
        // Dropping the presenter and holder makes any later onCreateOptionsMenu return early.
        this.searchPresenter = null
        this.searchHolder = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultsView = null
        adapter = null
        viewModel = null
        // The holder lives until onDetach, longer than the view. So the SearchView listeners are
        // removed and the holder's reference to the view is cleared here.
        searchPresenter?.let { presenter ->
            val holder = presenter.searchHolder as d
            (holder.n as SearchView?)?.apply {
                setOnQueryTextFocusChangeListener(null)
                setOnQueryTextListener(null)
                holder.n = null
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search_settings_button) {
            Analytics.track(StatisticsEvent2.SettingsClicked)
            val currentContext = context
            ViewFactoryHolder.viewFactory
            startActivity(
                Intent(
                    currentContext,
                    SettingsActivity::class.java,
                ),
            )
            return true
        }

        return false
    }

    override fun onPause() {
        super.onPause()
        MainDispatcher.MAIN.post(MainThreadAction(6))
        // Captures the scroll position so that onResume can apply it again.
        layoutManager?.let {
            listState = it.onSaveInstanceState()
        }
    }

    override fun onResume() {
        super.onResume()
        listState?.let {
            layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        saveBaseState(bundle)

        // Query text and focus come from the holder's NamedOption. Without a holder an empty
        // search bundle is still stored.
        val searchBundle = Bundle()

        searchHolder?.let {
            val options = it.o_3 as NamedOption
            searchBundle.let { bundle ->
                bundle.putString(BUNDLE_SEARCH_TEXT, options.searchText)
                bundle.putBoolean(BUNDLE_FOCUSED, options.focused)
            }
        }

        bundle.putBundle(BUNDLE_SEARCH_STATE, searchBundle)

        // Taken fresh from the live layout manager; if there is none, listState becomes null and
        // no list state is written.
        listState = layoutManager?.onSaveInstanceState()

        listState?.let {
            bundle.putParcelable(BUNDLE_PARTNER_LIST_STATE, it)
        }

        // The adapter's selected item id is saved only while an adapter exists.
        adapter?.let {
            bundle.putLong(
                BUNDLE_PARTNER_SELECTED_ITEM_ID,
                it.selectedItem.id,
            )
        }
    }

    override fun onStart2() {
        this.mStateSaved = true

        // Without a view model (onCreateView returned no view) only a warning is logged.
        if (viewModel == null) {
            Logger3.instance.warn("BuddyListSearchFragment", "onStart(): m_ViewModel is null")
            return
        }

        (viewModel as BuddyListSearchViewModel).also {
            // The observer is held only weakly. The native change callback is registered after it,
            // and updateEmptyView then runs so the screen matches the current results.
            it.listeners.add(WeakReference(viewModelObserver))
            val model = it.model
            val callback = it.changeCallback
            IGroupMemberListSearchViewModelSWIGJNI.IGroupMemberListSearchViewModel_RegisterForChanges(
                model.swigCPtr,
                model,
                VoidSignalCallback.getCPtr(callback),
                callback,
            )
        }

        updateEmptyView()
    }

    override fun onStop2() {
        this.mStateSaved = true

        if (viewModel == null) {
            Logger3.instance.warn("BuddyListSearchFragment", "onStop(): m_ViewModel is null")
            return
        }

        (viewModel as BuddyListSearchViewModel).also {
            // Drop the observer together with references that were already cleared.
            val iterator = it.listeners.iterator()
            // Removes this fragment's observer along with any cleared references. Since onStart2
            // adds one entry each time, repeated start and stop cycles do not let the list grow.
            while (iterator.hasNext()) {
                val reference = iterator.next()
                if (reference.get() == null || reference.get() == viewModelObserver) {
                    iterator.remove()
                }
            }
        }
    }
}
