/*
 * Adapts quick-action rows for a list widget in one of two modes fixed by the constructor. Mode 0
 * shows ListViewModel entries from a ModelSource, and mode 1 shows StateHolder3 shortcuts from a
 * PredefinedShortcutsListModel. Each constructor keeps only the entries flagged TRUE. It then
 * feeds a MutableFlag over the full list through a LiveDataCombiner into a ts4 mediator, whose
 * observer is bound to the lifecycle owner and runs a callback built from this adapter and the
 * full list. getView builds rows by type, keeps their child views in the row tag, and on every
 * bind swaps the row's LiveData observers for those of the current item.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public final class QuickActionAdapter extends BaseAdapter {
    /**
     * 0 selects ListViewModel handling and 1 selects StateHolder3. Every switch sends any nonzero
     * value down its default branch, which is the StateHolder3 path.
     */
    public final byte mode;
    /**
     * Holds only the entries that passed the constructor filter; every position argument indexes
     * this list, not the source list.
     */
    public ArrayList items;
    /**
     * All row and mediator observers are tied to this owner, and removeObservers relies on that
     * same owner to clear earlier bindings.
     */
    public final LifecycleOwner2 lifecycleOwner;

    public QuickActionAdapter(ModelSource listModel, LifecycleOwner2 lifecycleOwner) {
        this.mode = 0;
        this.lifecycleOwner = lifecycleOwner;
        ArrayList entries = listModel.getEntries();
        ArrayList arrayList = new ArrayList();
        for (Object obj : entries) {
            // An entry is kept when lq3.o matches its getItems() value against Boolean.TRUE.
            if (lq3.o(((ListViewModel) obj).getItems().getValue(), Boolean.TRUE)) {
                arrayList.add(obj);
            }
        }
        this.items = arrayList;
        // Wraps the full entry list, not only the filtered one.
        final MutableFlag mutableFlag = new MutableFlag(entries);
        LiveData[] listItem = new LiveData[0];
        vm builder = new vm(2);
        builder.g(mutableFlag);
        builder.i(listItem);
        ArrayList arrayList2 = builder.a;
        // The resulting array both seeds the combiner and lists the sources the mediator is
        // attached to.
        LiveData[] liveDataArr = (LiveData[]) arrayList2.toArray(new LiveData[arrayList2.size()]);
        final ts4 mediatorLiveData = new ts4();
        final LiveDataCombiner liveDataCombiner = new LiveDataCombiner(mediatorLiveData, liveDataArr, (byte) 0);
        // The combiner runs once here, before any source is attached to the mediator.
        liveDataCombiner.invoke();
        for (LiveData liveData : liveDataArr) {
            // Each source is attached with an adapter that wraps the same combiner.
            mediatorLiveData.b(liveData, new ObserverAdapter(new ScopeProvider(liveDataCombiner, (byte) 6), (byte) 0));
        }
        ActionFunction actionFunction = new ActionFunction(this, entries, (byte) 1);
        // LiveData observers bound to an owner get updates only while that owner is at least
        // started, and they are removed when it is destroyed. The callback therefore follows the
        // owner's lifecycle.
        mediatorLiveData.observe(this.lifecycleOwner, new LambdaObserver(actionFunction, (byte) 0));
    }

    @Override
    public final boolean isEnabled(int i) {
        switch (this.mode) {
            case 0:
                Object obj = this.items.get(i);
                Boolean bool = (Boolean) ((ListViewModel) obj).getLoadingState().getValue();
                // A null state counts as disabled. Mode 0 reads the loading state and mode 1 reads
                // visible.
                if (bool != null) {
                    return bool.booleanValue();
                }
                return false;
            default:
                Object obj2 = this.items.get(i);
                Boolean bool2 = (Boolean) ((StateHolder3) obj2).visible.getValue();
                if (bool2 != null) {
                    return bool2.booleanValue();
                }
                return false;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.mode) {
            case 0:
                Object obj2 = this.items.get(i);
                // These casts throw ClassCastException if items holds the other mode's type.
                return (ListViewModel) obj2;
            default:
                Object obj3 = this.items.get(i);
                return (StateHolder3) obj3;
        }
    }

    @Override
    public final long getItemId(int i) {
        byte i2 = this.mode;
        ArrayList arrayList = this.items;
        switch (i2) {
            case 0:
                ListViewModel listViewModel = (ListViewModel) arrayList.get(i);
                // Mode 1 uses kind as the row id.
                return listViewModel.getId();
            default:
                Object obj = arrayList.get(i);
                return ((StateHolder3) obj).kind;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                Object obj = this.items.get(i);
                if (obj != null) {
                    // Type 2 is a switch row, 1 a button row and 0 a separator. DualLiveDataState
                    // is tested first, so it maps to 2 even if it would also pass a later test.
                    // Null and other items get BaseAdapter's default of 0, which keeps every value
                    // below the count of 3.
                    return obj instanceof DualLiveDataState ? 2 : obj instanceof kotlinx.coroutines.flow.MutableStateFlow ? 1 : obj instanceof ModelSource ? 0 : super.getItemViewType(i);
                }
                return super.getItemViewType(i);
            default:
                StateHolder3 stateHolder = (StateHolder3) this.items.get(i);
                // All mode 1 rows share one view type.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Must exceed every value that getItemViewType can return in the same mode.
        return this.mode == 0 ? 3 : 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TitleIconHolder titleIconHolder;
        View inflate;
        SwitchRowViews switchRowViews;
        kotlinx.coroutines.flow.MutableStateFlow observableState;
        LifecycleOwner2 lifecycleOwner = this.lifecycleOwner;
        byte i2 = this.mode;
        ArrayList arrayList = this.items;
        switch (i2) {
            case 0:
                // A recycled view is reused as it is, so the layout relies on the widget passing
                // back only views of the same item type.
                if (view == null) {
                    Object obj2 = arrayList.get(i);
                    if (obj2 != null) {
                        if (obj2 instanceof DualLiveDataState) {
                            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quickaction_item_switch, viewGroup, false);
                            View findViewById = inflate.findViewById(R.id.list_item_dialog_switch_text);
                            TextView textView = (TextView) findViewById;
                            View findViewById2 = inflate.findViewById(R.id.list_item_dialog_switch_icon);
                            // Switch rows keep their text, icon, switch button and description in
                            // the holder.
                            inflate.setTag(new SwitchRowViews(textView, (ImageView) findViewById2, (SwitchCompat) inflate.findViewById(R.id.quick_action_switch_button), (TextView) inflate.findViewById(R.id.list_item_dialog_description)));
                        } else if (obj2 instanceof kotlinx.coroutines.flow.MutableStateFlow) {
                            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quickaction_item_button, viewGroup, false);
                            View findViewById3 = inflate.findViewById(R.id.list_item_dialog_button_text);
                            TextView textView2 = (TextView) findViewById3;
                            View findViewById4 = inflate.findViewById(R.id.list_item_dialog_button_icon);
                            // Button rows have no switch or description, so those slots are null.
                            inflate.setTag(new SwitchRowViews(textView2, (ImageView) findViewById4, null, null));
                        } else {
                            // Separator rows get no tag, so the binding below skips them.
                            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quickaction_item_separator, viewGroup, false);
                        }
                        view = inflate;
                    } else {
                        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quickaction_item_separator, viewGroup, false);
                    }
                }
                Object tag = view.getTag();
                // A tag of any other type leaves the row unbound.
                if (tag instanceof SwitchRowViews) {
                    switchRowViews = (SwitchRowViews) tag;
                } else {
                    switchRowViews = null;
                }
                if (switchRowViews != null) {
                    Object obj3 = arrayList.get(i);
                    // Only MutableStateFlow items carry the title and icon LiveData that get
                    // bound.
                    if (obj3 instanceof kotlinx.coroutines.flow.MutableStateFlow) {
                        observableState = (kotlinx.coroutines.flow.MutableStateFlow) obj3;
                    } else {
                        observableState = null;
                    }
                    if (observableState != null) {
                        final LiveData liveData = observableState.icon;
                        LiveData liveData2 = observableState.title;
                        // Clearing this owner's observers first keeps repeated getView calls for
                        // the same item from stacking observers on its LiveData.
                        liveData2.removeObservers(lifecycleOwner);
                        RowViewUpdater rowViewUpdater = new RowViewUpdater(switchRowViews, (byte) 0);
                        liveData2.observe(lifecycleOwner, new LambdaObserver(rowViewUpdater, (byte) 0));
                        liveData.removeObservers(lifecycleOwner);
                        // Each RowViewUpdater pairs the holder with the variant for its source: 0
                        // for title, 1 for icon, 2 for primary and 3 for secondary.
                        RowViewUpdater rowViewUpdater2 = new RowViewUpdater(switchRowViews, (byte) 1);
                        liveData.observe(lifecycleOwner, new LambdaObserver(rowViewUpdater2, (byte) 0));
                        if (observableState instanceof DualLiveDataState) {
                            final DualLiveDataState dualLiveDataState = (DualLiveDataState) observableState;
                            final LiveData liveData3 = dualLiveDataState.secondary;
                            final LiveData liveData4 = dualLiveDataState.primary;
                            liveData4.removeObservers(lifecycleOwner);
                            RowViewUpdater rowViewUpdater3 = new RowViewUpdater(switchRowViews, (byte) 2);
                            liveData4.observe(lifecycleOwner, new LambdaObserver(rowViewUpdater3, (byte) 0));
                            // Rows built without a switch have no toggle, so no click listener is
                            // set on them.
                            View view2 = switchRowViews.toggle;
                            if (view2 != null) {
                                view2.setOnClickListener(new ToggleClickListener(dualLiveDataState, switchRowViews, (byte) 0));
                            }
                            // The secondary source is optional; when it is null, nothing is bound
                            // for it.
                            if (liveData3 != null) {
                                liveData3.removeObservers(lifecycleOwner);
                            }
                            if (liveData3 != null) {
                                RowViewUpdater rowViewUpdater4 = new RowViewUpdater(switchRowViews, (byte) 3);
                                liveData3.observe(lifecycleOwner, new LambdaObserver(rowViewUpdater4, (byte) 0));
                            }
                        }
                    }
                }
                return view;
            default:
                if (view == null) {
                    StateHolder3 stateHolder = (StateHolder3) arrayList.get(i);
                    // Every mode 1 row uses the predefined shortcut button layout, with a
                    // title-and-icon holder.
                    View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.predefined_shortcut_item_button, viewGroup, false);
                    View findViewById5 = inflate2.findViewById(R.id.predefined_text);
                    TextView textView3 = (TextView) findViewById5;
                    View findViewById6 = inflate2.findViewById(R.id.predefined_icon);
                    inflate2.setTag(new TitleIconHolder(textView3, (ImageView) findViewById6));
                    view = inflate2;
                }
                Object tag2 = view.getTag();
                if (tag2 instanceof TitleIconHolder) {
                    titleIconHolder = (TitleIconHolder) tag2;
                } else {
                    titleIconHolder = null;
                }
                if (titleIconHolder != null) {
                    StateHolder3 stateHolder3 = (StateHolder3) arrayList.get(i);
                    // A null item is left unbound.
                    if (stateHolder3 != null) {
                        LiveData liveData5 = stateHolder3.icon;
                        LiveData liveData6 = stateHolder3.title;
                        // Follows the same remove-then-observe order as mode 0, for both title and
                        // icon.
                        liveData6.removeObservers(lifecycleOwner);
                        TitleIconUpdater titleIconUpdater = new TitleIconUpdater(titleIconHolder, (byte) 0);
                        liveData6.observe(lifecycleOwner, new LambdaObserver(titleIconUpdater, (byte) 22));
                        liveData5.removeObservers(lifecycleOwner);
                        TitleIconUpdater titleIconUpdater2 = new TitleIconUpdater(titleIconHolder, (byte) 1);
                        liveData5.observe(lifecycleOwner, new LambdaObserver(titleIconUpdater2, (byte) 22));
                    }
                }
                return view;
        }
    }

    /**
     * Builds the same pipeline as the first constructor. It keeps the shortcuts whose expanded
     * value matches TRUE, uses combiner variant 3, and runs a SwitchLambda3 callback over the full
     * list.
     */
    public QuickActionAdapter(PredefinedShortcutsListModel model, LifecycleOwner2 lifecycleOwner) {
        this.mode = 1;
        this.lifecycleOwner = lifecycleOwner;
        ArrayList arrayList = model.items;
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (lq3.o(((StateHolder3) next).expanded.getValue(), Boolean.TRUE)) {
                arrayList2.add(next);
            }
        }
        this.items = arrayList2;
        final MutableFlag mutableFlag = new MutableFlag(arrayList);
        LiveData[] listItem = new LiveData[0];
        vm builder = new vm(2);
        builder.g(mutableFlag);
        builder.i(listItem);
        ArrayList arrayList3 = builder.a;
        LiveData[] liveDataArr = (LiveData[]) arrayList3.toArray(new LiveData[arrayList3.size()]);
        final ts4 mediatorLiveData = new ts4();
        final LiveDataCombiner liveDataCombiner = new LiveDataCombiner(mediatorLiveData, liveDataArr, (byte) 3);
        liveDataCombiner.invoke();
        for (LiveData liveData : liveDataArr) {
            mediatorLiveData.b(liveData, new ObserverAdapter(new ScopeProvider(liveDataCombiner, (byte) 26), (byte) 7));
        }
        SwitchLambda3 switchLambda3 = new SwitchLambda3(this, arrayList, (byte) 25);
        mediatorLiveData.observe(this.lifecycleOwner, new LambdaObserver(switchLambda3, (byte) 22));
    }
}
