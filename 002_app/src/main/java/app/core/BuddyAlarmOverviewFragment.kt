/*
 * Shows the alarm list of one buddy, chosen by a long id and an alarm filter read from the saved
 * state or the fragment arguments. onCreateView builds the alarms view model only when a computer
 * details view model exists for that id, then wires an adapter, a swipe helper and the empty-state
 * views to it. From onResume to onPause the fragment subscribes to model changes and refreshes the
 * list and empty state on each one. While a swipe action runs, changes are only flagged, and
 * flushPendingUpdate applies them once it ends.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID
import com.ixnevan.teamviewer.market.mobile.R

class BuddyAlarmOverviewFragment : StatefulBase<ConnectAction>() {
    /**
     * Stays 0 when neither bundle holds an id.
     */
    private var buddyId = 0L
    private var alarmsAdapter: AlarmListAdapter? = null
    internal var alarmsViewModel: AlarmsViewModel? = null
    private var emptyAlertsText: TextView? = null
    private var tickImage: ImageView? = null
    private var emptySpace: Space? = null

    /**
     * Set while a swipe action on the list is in progress, so model changes arriving then are
     * deferred.
     */
    private var viewModelLoading = false
    /**
     * Marks a model change that came in while viewModelLoading was set and has not yet reached the
     * adapter.
     */
    private var updatePending = false

    private var alarmFilter = AlarmFilter.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong gives 0 for a missing key rather than null, so a non-null saved state
        // always wins here and the arguments are read only on first creation.
        buddyId = savedInstanceState?.getLong("BuddyId") ?: arguments?.getLong("BuddyId") ?: 0L
        // The saved state is tried first, then the arguments, and ALL is used when neither yields
        // a filter.
        alarmFilter = savedInstanceState?.let { BundleUtils.getSerializableCompat(it, "AlarmFilter", AlarmFilter::class.java) }
            ?: arguments?.let { BundleUtils.getSerializableCompat(it, "AlarmFilter", AlarmFilter::class.java) }
                ?: AlarmFilter.ALL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // With no details view model for this id, alarmsViewModel and the adapter stay null, and
        // the list is shown with no adapter and no empty-state text.
        ViewModelLocator.getComputerDetailsViewModel(PListComputerID(buddyId))?.let {
            val appComponent = AppComponents.component ?: run {
                // Should this call return, no view is created and null is returned.
                ErrorThrower2.throwIllegalArgument("Required value was null.")
                return null
            }
            val viewModelFactory = ViewModelFactory(ViewModelFactoryHolderCall(appComponent, this, buddyId, alarmFilter))
            val extras = CreationExtrasHelper.defaultExtras(this)
            val provider = ViewModelProvider.create(viewModelStore, viewModelFactory, extras)
            // the view model is stored under the provider's default key for its class
            val modelClass = AlertListAdapter::class
            val className = modelClass.simpleName ?: run {
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                return null
            }
            alarmsViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:"
                    + className, modelClass) as AlarmsViewModel
        }

        val rootView = inflater.inflate(R.layout.fragment_buddylistmonitoringalerts, container, false)

        val alertsView: RecyclerView = rootView.findViewById<View>(R.id.alerts_list) as RecyclerView
        val masterView: View = rootView.findViewById(R.id.alerts_list_mask)
        emptyAlertsText = rootView.findViewById<View>(R.id.empty_alerts) as TextView?
        tickImage = rootView.findViewById<View>(R.id.image_tick) as ImageView?
        emptySpace = rootView.findViewById<View>(R.id.empty_space) as Space?

        alertsView.layoutManager = LinearLayoutManager(alertsView.context)

        (alertsView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        val adapterDelegate = AlertDetailsOpener<AlertItem>(this)
        // Passes true only when a view model exists and holds no alerts, so a missing view model
        // keeps the empty-state views hidden.
        updateEmptyState(alarmsViewModel != null && alarmsViewModel!!.getAlertCount() == 0)

        val localViewModel = alarmsViewModel
        if (localViewModel != null) {
            alarmsAdapter = AlarmListAdapter(localViewModel, ActionModeDelegate<AlertItem>(), adapterDelegate)
        }

        // The first callback marks the list busy; the second clears the flag and applies any
        // change held back meanwhile.
        val listener = AlertSwipeListener(alarmsAdapter, alarmsViewModel, {
            viewModelLoading = true
        }, {
            viewModelLoading = false
            flushPendingUpdate()
        })

        val touchCallback = AlertSwipeCallback(masterView, listener)
        val touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(alertsView)
        alertsView.adapter = alarmsAdapter

        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Drops the subscription made in onResume, so no changes are delivered while paused.
        alarmsViewModel?.unsubscribe()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the id is written; the filter is not part of the saved state.
        outState.putLong("BuddyId", buddyId)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed in onPause.
        alarmsViewModel?.subscribe {
            // while the list is busy the update is delayed until flushPendingUpdate()
            if (viewModelLoading) {
                updatePending = true
            } else {
                alarmsAdapter?.notifyDataSetChanged()
                updateEmptyState(alarmsViewModel?.getAlertCount() == 0)
            }
        }
    }

    /**
     * Runs when a swipe action ends; it refreshes only if no action is running and a change was
     * flagged, then clears the flag so the same change is not applied twice.
     */
    private fun flushPendingUpdate() {
        if (!viewModelLoading) {
            if (updatePending) {
                alarmsAdapter?.notifyDataSetChanged()
                updatePending = false
                updateEmptyState(alarmsViewModel?.getAlertCount() == 0)
            }
        }
    }

    /**
     * Manages text visibility on UI when alerts list is empty
     *
     * @param isEmpty whether the alerts list is empty
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // The text follows the filter's declaration position: ordinal 0 gives the all text, 1 the
        // failed text and every later entry the acknowledged text, so reordering AlarmFilter
        // changes which message appears.
        emptyAlertsText?.text = when (alarmFilter.ordinal) {
            0 -> getString(R.string.tv_alarm_overview_filter_empty_text_all)
            1 -> getString(R.string.tv_alarm_overview_filter_empty_text_failed)
            else -> getString(R.string.tv_alarm_overview_filter_empty_text_acknowledged)
        }

        emptyAlertsText?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        emptySpace?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        tickImage?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
