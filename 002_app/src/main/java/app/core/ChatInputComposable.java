/*
 * Holds the arguments for one action-panel render and replays them as a Compose content lambda.
 * When the runtime calls invoke with a Composer and an Integer, every stored value is forwarded
 * unchanged to ActionMenus.renderActionPanel together with that Composer. All fields are final and
 * set only in the constructor, so each recomposition renders from the same inputs. The actions and
 * callbacks are opaque function objects; this class never calls them itself and only passes them
 * on.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ChatInputComposable implements Function2 {
	/**
	 * Fields follow renderActionPanel's parameter order, and their names count by type and
	 * position, not by meaning; a field moved or retyped must be moved in the call below too.
	 */
	public final ManagedDevicesCacheState cacheState;
	public final boolean firstFlag;
	public final boolean secondFlag;
	public final Function0 firstAction;
	public final Function1 firstCallback;
	public final Function0 secondAction;
	public final Function0 thirdAction;
	public final InternalInputBlock inputBlock;
	public final Function1 secondCallback;
	public final Function1 thirdCallback;
	public final SearchPreloadedData searchData;
	public final boolean thirdFlag;
	public final Navigator navigator;
	public final List items;
	public final GroupInfo groupInfo;
	public final Function1 fourthCallback;
	public final Function0 fourthAction;
	public final Function0 fifthAction;
	public final Function1 fifthCallback;
	public final Function1 sixthCallback;
	public final Function1 seventhCallback;
	public final Function1 eighthCallback;
	public final Function1 ninthCallback;
	public final SuspendFunction suspendFunction;
	public final Function1 tenthCallback;
	public final Function1 eleventhCallback;
	public final Function1 twelfthCallback;

	/**
	 * Copies each argument into the field of the same name without null checks, so a null here
	 * reaches renderActionPanel as null.
	 */
	public ChatInputComposable(ManagedDevicesCacheState cacheState, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function1 firstCallback, Function0 secondAction, Function0 thirdAction, InternalInputBlock inputBlock, Function1 secondCallback, Function1 thirdCallback, SearchPreloadedData searchData, boolean thirdFlag, Navigator navigator, List items, GroupInfo groupInfo, Function1 fourthCallback, Function0 fourthAction, Function0 fifthAction, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function1 eighthCallback, Function1 ninthCallback, SuspendFunction suspendFunction, Function1 tenthCallback, Function1 eleventhCallback, Function1 twelfthCallback, int flags) {
		this.cacheState = cacheState;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
		this.firstAction = firstAction;
		this.firstCallback = firstCallback;
		this.secondAction = secondAction;
		this.thirdAction = thirdAction;
		this.inputBlock = inputBlock;
		this.secondCallback = secondCallback;
		this.thirdCallback = thirdCallback;
		this.searchData = searchData;
		this.thirdFlag = thirdFlag;
		this.navigator = navigator;
		this.items = items;
		this.groupInfo = groupInfo;
		this.fourthCallback = fourthCallback;
		this.fourthAction = fourthAction;
		this.fifthAction = fifthAction;
		this.fifthCallback = fifthCallback;
		this.sixthCallback = sixthCallback;
		this.seventhCallback = seventhCallback;
		this.eighthCallback = eighthCallback;
		this.ninthCallback = ninthCallback;
		this.suspendFunction = suspendFunction;
		this.tenthCallback = tenthCallback;
		this.eleventhCallback = eleventhCallback;
		this.twelfthCallback = twelfthCallback;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument must be the Composer the runtime is recomposing with; a different
		// type fails with ClassCastException.
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The changed-flags value comes from a fixed constant rather than from the Integer
		// argument, so that argument only has to be non-null.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
		// Argument order must match renderActionPanel exactly: the 27 stored values first, then
		// the Composer and the flags.
		ActionMenus.renderActionPanel(this.cacheState, this.firstFlag, this.secondFlag, this.firstAction, this.firstCallback, this.secondAction, this.thirdAction, this.inputBlock, this.secondCallback, this.thirdCallback, this.searchData, this.thirdFlag, this.navigator, this.items, this.groupInfo, this.fourthCallback, this.fourthAction, this.fifthAction, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.eighthCallback, this.ninthCallback, this.suspendFunction, this.tenthCallback, this.eleventhCallback, this.twelfthCallback, composer, changedFlags);
		// Returns the shared SentinelMarker instance as the lambda's result.
		return SentinelMarker.INSTANCE;
	}
}
