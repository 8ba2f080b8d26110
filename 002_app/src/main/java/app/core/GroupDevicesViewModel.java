/*
 * Android ViewModel that keeps a device-list screen state in a MutableStateFlow and exposes it
 * read-only through uiStateFlow. The constructor wires a DeviceListController to the ViewModel's
 * coroutine scope and starts five GroupDevicesTask coroutines. Public actions such as sort change,
 * search, removal and paging update the controller or local fields, then recompute the state in
 * compareAndSet loops that pass a copied state through buildUiState. buildUiState derives the
 * visible list, loading flag and empty flag from sourceState, which holds a legacy, managed or
 * managed-group id, or null. Device lookups scan the controller's lists and hand off to
 * ConnectionCoordinator or a refetch coroutine.
 */
package app.core;

import java.text.Collator;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.core.du1;
import app.core.fo1;
import app.core.hx0;
import app.core.kd5;
import app.core.pd7;
import app.core.rn1;
import app.core.rt3;
import app.core.sa2;

public final class GroupDevicesViewModel extends androidx.lifecycle.ViewModel {
   public final ConnectionCoordinator deviceRepository;
   public final ConnectionStore sessionStore;
   public final OneApiDeviceRepository stateStore;
   public final MobileWakeHandler prefs;
   public final WakeOnLanHelper eventLog;
   public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
   public final Long timeoutMillis;
   public final ListItemHolder flowHolder;
   /**
    * Holds the current ParcelableValue source; buildUiState accepts LegacyId, ManagedId,
    * ManagedGroupId or null and treats any other type as unreachable.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow sourceState;
   public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
   /**
    * Nullable Long id; removeDevice resets it to null when it matches the removed device.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow pendingDeviceId;
   /**
    * Last committed search query, compared against the trimmed UI search term to detect an
    * uncommitted edit.
    */
   public String searchQuery;
   public ManagedDevicesCacheState cacheState;
   public final kotlinx.coroutines.flow.MutableStateFlow uiState;
   public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
   public final kotlinx.coroutines.flow.StateFlow deviceFlow;
   public final ScopeDelegate statusFlow;
   public final DeviceListController deviceSources;
   /**
    * Replaced on every non-legacy-sorted call to updateStatusFilter, after the previous job has
    * been passed to j.
    */
   public pd7 refreshJob;
   public pd7 secondaryJob;
   public static final int DEFAULT_OFFSET = 0;
   public static final long SEARCH_DEBOUNCE;

   public GroupDevicesViewModel(ConnectionCoordinator deviceRepository) {
      OneApiDeviceService sessionStore = new OneApiDeviceService();
      OneApiDeviceRepository stateStore = new OneApiDeviceRepository((byte)8);
      MobileWakeHandler prefs = new MobileWakeHandler((byte)27);
      kd5 defaultScheduler = kd5.a;
      WakeOnLanHelper eventLog = new WakeOnLanHelper((byte)17);
      fo1 defaultContext = CoroutineDispatchers2.DEFAULT;
      rn1 dispatcher = rn1.o_3;
      Long timeoutMillis = 30000L;
      ListItemHolder flowHolder = new ListItemHolder(sessionStore, stateStore);
      // These getClass calls throw NullPointerException on a null repository or dispatcher.
      deviceRepository.getClass();
      dispatcher.getClass();
      super();
      this.deviceRepository = deviceRepository;
      this.sessionStore = sessionStore;
      this.stateStore = stateStore;
      this.prefs = prefs;
      this.eventLog = eventLog;
      this.dispatcher = dispatcher;
      this.timeoutMillis = timeoutMillis;
      this.flowHolder = flowHolder;
      this.sourceState = CallableHelpers.newState(null);
      this.loadingState = CallableHelpers.newState(null);
      this.pendingDeviceId = CallableHelpers.newState(null);
      this.searchQuery = "";
      this.cacheState = new ManagedDevicesCacheState(false, false, false, false);
      // With mask 0x3fff, bit 1 is set so the list starts as EmptyItemList, and bit 4 is set so
      // the third argument starts true.
      this.uiState = CallableHelpers.newState(new GroupDevicesScreenUiState(
         (0x3fff & 1) != 0 ? EmptyItemList.INSTANCE : null,
         false,
         (0x3fff & 4) != 0,
         false,
         "",
         false,
         DeviceSortMode.STATUS_ONLINE,
         false,
         false,
         false,
         false,
         false,
         0,
         0
      ));
      this.uiStateFlow = CollectionUtils4.asReadOnly(this.uiState);
      this.deviceFlow = (kotlinx.coroutines.flow.StateFlow)this.flowHolder.deviceFlow;
      this.statusFlow = (ScopeDelegate)this.flowHolder.statusFlow;
      this.deviceSources = new DeviceListController(this.sessionStore, this.stateStore, CoroutineUtils.scopeOf(this), this.dispatcher);
      // The first two tasks receive the injected dispatcher; the last three pass null for it and a
      // different trailing argument.
      CoroutineUtils.launch(CoroutineUtils.scopeOf(this), this.dispatcher, null, new GroupDevicesTask(this, null, (byte)4), 2);
      CoroutineUtils.launch(CoroutineUtils.scopeOf(this), this.dispatcher, null, new GroupDevicesTask(this, null, (byte)3), 2);
      CoroutineUtils.launch(CoroutineUtils.scopeOf(this), null, null, new GroupDevicesTask(this, null, (byte)2), 3);
      CoroutineUtils.launch(CoroutineUtils.scopeOf(this), null, null, new GroupDevicesTask(this, null, (byte)5), 3);
      CoroutineUtils.launch(CoroutineUtils.scopeOf(this), null, null, new GroupDevicesTask(this, null, (byte)6), 3);
   }

   /**
    * Changes the sort mode, either re-sorting at once or first marking the state and launching a
    * job that applies the sort.
    */
   public final void updateStatusFilter(DeviceSortMode sortMode) {
      // The source is read once here so the launched job works on the source seen at call time.
      ParcelableValue source = (ParcelableValue)this.sourceState.getValue();
      kotlinx.coroutines.flow.MutableStateFlow sortOrder = this.uiState;
      // Once a legacy sort has been applied, only the sort mode changes and buildUiState re-sorts
      // the list synchronously.
      if (((GroupDevicesScreenUiState)sortOrder.getValue()).legacySortApplied) {
         Object current;
         do {
            current = sortOrder.getValue();
         } while (!sortOrder.compareAndSet(current, this.buildUiState(GroupDevicesScreenUiState.copy(
                 (GroupDevicesScreenUiState)current,
                 null,
                 false,
                 false,
                 false,
                 null,
                 false,
                 sortMode,
                 false,
                 false,
                 false,
                 false,
                 false,
                 0,
                 0,
                 16319))));

         return;
      }

      Object current;
      do {
         current = sortOrder.getValue();
      } while (!sortOrder.compareAndSet(current, this.buildUiState(GroupDevicesScreenUiState.copy(
              (GroupDevicesScreenUiState)current,
              null,
              false,
              false,
              false,
              null,
              false,
              null,
              false,
              false,
              false,
              true,
              false,
              0,
              0,
              15103))));

      // Only the newest job is kept in refreshJob; the old one is passed to j first.
      rt3 previousJob = this.refreshJob;
      if (previousJob != null) {
         previousJob.j(null);
      }

      this.refreshJob = CoroutineUtils.launch(CoroutineUtils.scopeOf(this), null, null, new SwitchedSuspendLambda(this, source, sortMode, null, (byte)7), 3);
   }

   /**
    * Pure function of its argument plus controller and sourceState reads, so the compareAndSet
    * loops can call it repeatedly without side effects.
    */
   public final GroupDevicesScreenUiState buildUiState(GroupDevicesScreenUiState state) {
      ParcelableValue source = (ParcelableValue)this.sourceState.getValue();
      boolean isLegacy = source instanceof LegacyId;
      DeviceListController controller = this.deviceSources;
      List devices;
      if (isLegacy) {
         // A legacy source shows an empty list until a sort has been applied.
         if (state.legacySortApplied) {
            List legacyDevices = controller.selectDevices(source);
            DeviceSortMode sortMode = state.sortMode;
            SelectorLambda nameSelector = new SelectorLambda((byte)19);
            Locale locale = Locale.ROOT;
            locale.getClass();
            Collator collator = Collator.getInstance(locale);
            // Strength 0 is Collator.PRIMARY, so names differing only by case or accents compare
            // equal under the root locale.
            collator.setStrength(0);
            Comparator comparator = new ComparatorLambda(nameSelector, collator, (byte)1);
            // ordinal 0 keeps the name order as built above
            int ordinal = sortMode.ordinal();
            // Ordinal 1 reverses the name order; ordinals 2 and 3 combine the name comparator with
            // key selectors 16 and 17; any higher ordinal reaches unreachable.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        ErrorHandler.unreachable();
                        return null;
                     }

                     comparator = new ComparatorLambda(new SortKeyLambda((byte)17), comparator, (byte)0);
                  } else {
                     comparator = new ComparatorLambda(new SortKeyLambda((byte)16), comparator, (byte)0);
                  }
               } else {
                  comparator = comparator.reversed();
               }
            }

            comparator.getClass();
            devices = kotlin.collections.CollectionsKt.sortedWith(legacyDevices, comparator);
         } else {
            devices = EmptyItemList.INSTANCE;
         }
      } else {
         devices = controller.selectDevices(source);
      }

      // A search runs locally only when it is active and the term has non-whitespace content.
      boolean searchLocally = state.searchActive
              && !StringExtensionsKt.isBlank(state.searchTerm);
      String current = this.searchQuery;
      String normalized = StringExtensionsKt.trim(state.searchTerm).toString();
      boolean searchChanged;
      // For searchQuery "tv" and term " tv ", trimming gives "tv", so searchChanged is false; a
      // term of "tvs" makes it true.
      if (!ObjectUtils.areEqual(current, normalized)) {
         searchChanged = true;
      } else {
         searchChanged = false;
      }

      boolean isSearchChanged = searchChanged;
      // While searching, the combined search results are shown, but showEmpty below still reflects
      // the source list.
      List visibleDevices = searchLocally ? (List)controller.combinedDevices.state.getValue() : devices;
      boolean showEmpty = devices.isEmpty();
      boolean isLoading;
      // Loading precedence: search in progress or an uncommitted query, then a pending legacy
      // sort, then the loading flag of the source kind, with a null source using the managed flag.
      if (searchLocally) {
         isLoading = (Boolean)controller.searching.state.getValue()
         || isSearchChanged;
      } else if (isLegacy && state.applyingSort) {
         isLoading = true;
      } else {
         controller.getClass();
         if (source != null) {
            if (source instanceof LegacyId) {
               isLoading = (Boolean)controller.legacyLoading.getValue();
            } else {
               if (!(source instanceof ManagedId) && !(source instanceof ManagedGroupId)) {
                  ErrorHandler.unreachable();
                  return null;
               }

               isLoading = (Boolean)controller.managedLoading.getValue();
            }
         } else {
            isLoading = (Boolean)controller.managedLoading.getValue();
         }
      }

      // Mask 16344 clears bits 1, 2, 4 and 32, replacing only the list, loading flag, empty flag
      // and search flag.
      return GroupDevicesScreenUiState.copy(
         state,
         visibleDevices,
         isLoading,
         showEmpty,
         false,
         null,
         searchLocally,
         null,
         false,
         false,
         false,
         false,
         false,
         0,
         0,
         16344
      );
   }

   /**
    * Marks a device as removed in every controller list and rebuilds the UI state.
    */
   public final void removeDevice(long deviceId) {
      kotlinx.coroutines.flow.MutableStateFlow pendingId = this.pendingDeviceId;
      Long value = (Long)pendingId.getValue();
      // The Long is unboxed for comparison, so the null check must come first.
      if (value != null && value == deviceId) {
         pendingId.setValue(null);
      }

      // One DeviceListUpdate instance is applied to the all, group and search lists alike.
      DeviceListUpdate updater = new DeviceListUpdate(deviceId, false);
      DeviceListController controller = this.deviceSources;
      controller.getClass();
      controller.updateAllDevices(updater);
      controller.updateGroupDevices(updater);
      controller.updateSearchDevices(updater);
      this.refreshUiState();
   }

   /**
    * Resets the committed query, installs an empty DeviceSearch that keeps the current filter,
    * then clears the term in the UI state.
    */
   public final void clearSearch() {
      this.searchQuery = "";
      DeviceListController controller = this.deviceSources;
      DeviceSearch search = new DeviceSearch(controller.filter, "");
      controller.currentSearch = search;
      controller.applySearch(search);
      kotlinx.coroutines.flow.MutableStateFlow state;
      Object current;
      do {
         state = this.uiState;
         current = state.getValue();
      } while (!state.compareAndSet(current, this.buildUiState(GroupDevicesScreenUiState.copy(
              (GroupDevicesScreenUiState)current, null, false, false, false, "", false, null, false, false,
              false, false, false, 0, 0, 16359))));
   }

   /**
    * Concatenates the all, group and search lists in that order and returns the first device whose
    * id matches, or null.
    */
   public final DeviceInfo findGroupDevice(long deviceId) {
      DeviceListController deviceListController = this.deviceSources;
      Iterator iterator = kotlin.collections.CollectionsKt.plus(
              kotlin.collections.CollectionsKt.plus((Collection)deviceListController.allDevicesState.getValue(), (Iterable)deviceListController.groupDevicesState.getValue()),
              (Iterable)deviceListController.combinedDevicesState.getValue()).iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (((DeviceInfo)element).id == deviceId) {
            return (DeviceInfo)element;
         }
      }

      return null;
   }

   /**
    * Starts a paged remote search only when search is active and the trimmed UI term equals a
    * non-blank committed query.
    */
   public final void searchDevices() {
      GroupDevicesScreenUiState state = (GroupDevicesScreenUiState)this.uiState.getValue();
      if (state.searchActive && !StringExtensionsKt.isBlank(this.searchQuery)
              && ObjectUtils.areEqual(this.searchQuery, StringExtensionsKt.trim(state.searchTerm).toString())) {
         String query = this.searchQuery;
         DeviceListController controller = this.deviceSources;
         controller.getClass();
         hx0 scope = controller.scope;
         query.getClass();
         if (!StringExtensionsKt.isBlank(query)) {
            DeviceSearch filter = new DeviceSearch(controller.filter, query);
            StatefulController previousPager = controller.searchPager;
            // Each search gets the next number from lastRequestTime, passed to the collector along
            // with the previous pager.
            long requestId = controller.lastRequestTime += 1L;
            ChunkBuffer fetchChunks = new ChunkBuffer();
            ChunkMerger merger = new ChunkMerger(fetchChunks, (byte)1);
            StatefulController paginator = new StatefulController(
                    controller.dispatcher,
                    scope,
                    200,
                    new DeviceListLoader(filter, controller, null),
                    new SwitchFunction1(merger, (byte)3)
            );
            CoroutineUtils.launch(scope, null, null, new LaunchCollectContinuation(controller, paginator, fetchChunks, requestId, filter, previousPager, null, (byte)2), 3);
         }
      }
   }

   /**
    * Recomputes the state from its current value; each failed compareAndSet re-reads the value and
    * rebuilds it.
    */
   public final void refreshUiState() {
      kotlinx.coroutines.flow.MutableStateFlow state;
      Object current;
      do {
         state = this.uiState;
         current = state.getValue();
      } while (!state.compareAndSet(current, this.buildUiState((GroupDevicesScreenUiState)current)));
   }

   /**
    * Maps the found device's managed flag to a connection type: true gives Managed, false gives
    * Legacy, and no device gives Unknown.
    */
   public final void openDeviceDetails(long deviceId) {
      DeviceInfo device = this.findGroupDevice(deviceId);
      Boolean isManaged = device != null ? device.managed : null;
      ConnectionType2 type;
      if (ObjectUtils.areEqual(isManaged, Boolean.TRUE)) {
         type = ConnectionType2.Managed;
      } else if (ObjectUtils.areEqual(isManaged, Boolean.FALSE)) {
         type = ConnectionType2.Legacy;
      } else {
         if (isManaged != null) {
            ErrorHandler.unreachable();
            return;
         }
         type = ConnectionType2.Unknown;
      }

      ConnectionCoordinator.startConnection(this.deviceRepository, String.valueOf(deviceId), type, false, null, null, 56);
   }

   /**
    * Starts a DeviceRefetchCoroutine for the id on the injected dispatcher.
    */
   public final void fetchDevice(long deviceId) {
      hx0 scope = CoroutineUtils.scopeOf(this);
      DeviceRefetchCoroutine task = new DeviceRefetchCoroutine(this, deviceId, null, (byte)1);
      CoroutineUtils.launch(scope, this.dispatcher, null, task, 2);
   }

   /**
    * Looks up the first device in the all and search lists, but not the group list, whose
    * managementId equals the UUID, and refetches it by numeric id; no match does nothing.
    */
   public final void selectDeviceByUuid(UUID deviceId) {
      DeviceListController controller = this.deviceSources;
      controller.getClass();
      deviceId.getClass();
      Iterable devices = (Iterable)kotlin.collections.CollectionsKt.plus((Collection)controller.allDevicesState.getValue(), (Iterable)controller.combinedDevicesState.getValue());
      Object match = null;
      Iterator iterator = devices.iterator();

      while(iterator.hasNext()) {
         Object candidate = iterator.next();
         if (ObjectUtils.areEqual(((DeviceInfo)candidate).managementId, deviceId)) {
            match = candidate;
            break;
         }
      }

      DeviceInfo device = (DeviceInfo)match;
      if (device != null) {
         this.fetchDevice(device.id);
      }

   }

   /**
    * In search mode only the search pager is advanced; otherwise a non-legacy or null source
    * advances the all-devices pager, and a legacy source never pages here.
    */
   public final void tryLoadMore() {
      kotlinx.coroutines.flow.MutableStateFlow state = this.uiState;
      boolean searchActive = ((GroupDevicesScreenUiState)state.getValue()).searchActive;
      DeviceListController controller = this.deviceSources;
      if (searchActive
              && !StringExtensionsKt.isBlank(((GroupDevicesScreenUiState)state.getValue()).searchTerm)) {
         // The debug line is logged only when loadNextPage reports true; a false result in search
         // mode does not fall back to the other pager.
         if (DeviceListController.loadNextPage(controller.searchPager)) {
            Logger3.debug("GroupDevicesScreenViewModel", "tryLoadMoreSearchDevices()");
            return;
         }
      } else if (!(this.sourceState.getValue() instanceof LegacyId) && DeviceListController.loadNextPage(controller.allDevicesPager)) {
         Logger3.debug("GroupDevicesScreenViewModel", "tryLoadMoreManagedDevices()");
      }
   }


   static {
      MobileWakeHandler companion = DurationDefaults.companion;
      // SEARCH_DEBOUNCE is computed once from 250 and sa2.MILLISECONDS through du1.Q.
      SEARCH_DEBOUNCE = du1.Q(250, sa2.MILLISECONDS);
   }
}
