/*
 * Shows the monitoring alarms for one filter, with swipe-to-delete and an empty-state message.
 * onCreate settles the filter before onCreateView passes it to the view model creator.
 * onCreateView builds the view model, inflates the layout, and wires the adapter and the swipe
 * handler to that same view model. Between onStart and onStop the view model sends each new list
 * to onAlarmsReceived, which redraws the whole adapter and updates the empty views.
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
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Fragment showing a filtered list of monitoring alarms.
 */
class AlarmMonitoringFragment : StatefulBase<ConnectAction>() {

    /**
     * Passed to the view model creator and read by updateEmptyState through its ordinal, so it
     * must be resolved before onCreateView runs.
     */
    var filter: AlarmFilter = AlarmFilter.ALL
    var viewModel: AlarmListViewModel? = null
    var alarmAdapter: AlarmListAdapter? = null

    var emptyTextView: TextView? = null
    var tickImage: ImageView? = null
    var emptySpace: Space? = null

    /**
     * flushPendingRefresh redraws only while this is false and needsRefresh is true, and then
     * clears needsRefresh.
     */
    var isLoading = false
    var needsRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the fragment arguments, and ALL is the fallback. A missing key or
        // a value of another type turns into null through the safe cast and falls through to the
        // next source.
        filter = savedInstanceState?.let {
            BundleUtils.getSerializableCompat(it, "AlarmFilter", AlarmFilter::class.java) as AlarmFilter?
        }
            ?: arguments?.let {
                BundleUtils.getSerializableCompat(it, "AlarmFilter", AlarmFilter::class.java) as AlarmFilter?
            }
            ?: AlarmFilter.ALL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Throws IllegalArgumentException before anything is built if the component is not set.
        requireNotNull(AppComponents.component)
        val creator = AlarmListViewModelCreator(this, filter)
        val factoryWrapper = ViewModelFactory(creator, 2)
        val store = viewModelStore
        val extras =
            CreationExtrasHelper.defaultExtras(this)
        val factory = ViewModelProvider.create(store, factoryWrapper, extras)

        val viewModelClass = AlarmListViewModel::class
        val className = viewModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key uses the same format as ViewModelProvider's default key, so this returns the
        // instance kept in this fragment's store instead of creating another one.
        viewModel = factory.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            viewModelClass,
        ) as AlarmListViewModel

        val alarmsView = inflater.inflate(R.layout.fragment_buddylistmonitoringalerts, container, false)

        val recyclerView = alarmsView.findViewById<RecyclerView>(R.id.alerts_list)
        val maskView = alarmsView.findViewById<View>(R.id.alerts_list_mask)
        val linearLayoutManager = LinearLayoutManager(context)

        emptyTextView = alarmsView.findViewById(R.id.empty_alerts)
        tickImage = alarmsView.findViewById(R.id.image_tick)
        emptySpace = alarmsView.findViewById(R.id.empty_space)

        recyclerView.layoutManager = linearLayoutManager

        val animator = recyclerView.itemAnimator
        // With change animations off, notifyDataSetChanged rebinds rows in place and does not
        // cross-fade them.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        val settingsItemClickHandler = AlertItemListener { _ -> }

        // When viewModel is null, the comparison is false, so the empty views are hidden.
        updateEmptyState(viewModel?.count() == 0)

        alarmAdapter = AlarmListAdapter(
            viewModel,
            ActionModeDelegate<InfobarItemController>(),
            settingsItemClickHandler
        )

        // A swipe asks the view model to delete the alarm. If that request fails, the alarm is
        // restored so the row comes back.
        val infoBarItemDeleteTouchCallback = AlarmDeleteSwipeListener(
            listAdapter = alarmAdapter,
            alarmListViewModel = viewModel,
            onAlarmDeleteRequest = { alarmId -> viewModel?.deleteAlarm(alarmId) },
            onAlarmDeleteRequestFailed = { alarmId -> viewModel?.restoreAlarm(alarmId) },
        )

        val itemTouchState = AlertSwipeCallback(maskView, infoBarItemDeleteTouchCallback)

        ItemTouchHelper(itemTouchState).attachToRecyclerView(recyclerView)
        recyclerView.adapter = alarmAdapter

        return alarmsView
    }

    override fun onStop() {
        super.onStop()

        // Observing starts again on each onStart, so it has to stop here to keep exactly one
        // observer while the fragment is started.
        viewModel?.stopObserving()
    }

    override fun onStart() {
        super.onStart()

        viewModel?.observe(::onAlarmsReceived)
    }

    private fun onAlarmsReceived(alarms: List<InfobarItemController>) {
        // The list was read again: the adapter shows it.
        alarmAdapter?.notifyDataSetChanged()
        updateEmptyState(alarms.isEmpty())
    }

    fun flushPendingRefresh() {
        if (!isLoading && needsRefresh) {
            alarmAdapter?.notifyDataSetChanged()
            needsRefresh = false

            // A null viewModel counts as not empty here as well.
            updateEmptyState(viewModel?.count() == 0)
        }
    }

    fun updateEmptyState(isListEmpty: Boolean) {
        // Depends on the declaration order of AlarmFilter: 0 gives the "all" text, 1 gives the
        // "failed" text, and any other ordinal gives the "acknowledged" text. Reordering the enum
        // changes which text appears.
        emptyTextView?.text = when (filter.ordinal) {
            0 -> getString(R.string.tv_alarm_monitoring_filter_empty_text_all)
            1 -> getString(R.string.tv_alarm_monitoring_filter_empty_text_failed)
            else -> getString(R.string.tv_alarm_monitoring_filter_empty_text_acknowledged)
        }

        // The text, the space and the tick image always show or hide together.
        emptyTextView?.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        emptySpace?.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        tickImage?.visibility = if (isListEmpty) View.VISIBLE else View.GONE
    }
}
