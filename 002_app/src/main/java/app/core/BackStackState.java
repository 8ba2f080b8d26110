/*
 * Flattens a back-stack record into arrays and plain values that can cross a Parcel, and rebuilds
 * the same fields from one. The record constructor packs each op into six ints, one fragment who
 * string and two state ordinals, all indexed by op position. writeToParcel and the Parcel
 * constructor must keep exactly the same field order, because Parcel reads are positional and a
 * single swap shifts every later value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
	public static final Creator<BackStackState> CREATOR = new UniversalParcelCreator((byte) 5);
	// Six ints per op.
	public final int[] ops;
	/**
	 * One entry per op, in op order; null where the op has no fragment.
	 */
	public final ArrayList fragmentWhos;
	/**
	 * Enum ordinals, so restoring them depends on the enum constant order staying the same.
	 */
	public final int[] oldStates;
	public final int[] newStates;
	public final int transition;
	public final CharSequence title;
	public final int titleRes;
	public final String name;
	public final int shortTitleRes;
	public final CharSequence subtitle;
	public final int subtitleRes;
	public final ArrayList sharedElementSourceNames;
	public final ArrayList sharedElementTargetNames;
	public final boolean reorderingAllowed;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeIntArray(this.ops);
		dest.writeStringList(this.fragmentWhos);
		dest.writeIntArray(this.oldStates);
		dest.writeIntArray(this.newStates);
		dest.writeInt(this.transition);
		// name and the two resource ids are written before title, unlike the declaration order;
		// the Parcel constructor reads them in this same order.
		dest.writeString(this.name);
		dest.writeInt(this.titleRes);
		dest.writeInt(this.shortTitleRes);
		TextUtils.writeToParcel(this.title, dest, 0);
		dest.writeInt(this.subtitleRes);
		TextUtils.writeToParcel(this.subtitle, dest, 0);
		dest.writeStringList(this.sharedElementSourceNames);
		dest.writeStringList(this.sharedElementTargetNames);
		dest.writeInt(this.reorderingAllowed ? 1 : 0);
	}

	public BackStackState(Parcel parcel) {
		this.ops = parcel.createIntArray();
		this.fragmentWhos = parcel.createStringArrayList();
		this.oldStates = parcel.createIntArray();
		this.newStates = parcel.createIntArray();
		this.transition = parcel.readInt();
		this.name = parcel.readString();
		this.titleRes = parcel.readInt();
		this.shortTitleRes = parcel.readInt();
		this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
		this.subtitleRes = parcel.readInt();
		this.subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
		this.sharedElementSourceNames = parcel.createStringArrayList();
		this.sharedElementTargetNames = parcel.createStringArrayList();
		this.reorderingAllowed = parcel.readInt() != 0;
	}

	public BackStackState(BackStackRecord record) {
		int numOps = record.ops.size();
		this.ops = new int[(numOps * 6)];
		// Only records already added to the back stack can be snapshotted; otherwise construction
		// ends in a throw before any op is copied.
		if (!record.addedToBackStack) {
			ErrorThrower2.throwIllegalState("Not on back stack");
			throw null;
		} else {
			this.fragmentWhos = new ArrayList(numOps);
			this.oldStates = new int[numOps];
			this.newStates = new int[numOps];
			int opPos = 0;
			int i = 0;

			// opPos advances by six per op, so op i fills ops[6*i] to ops[6*i+5]; with three ops,
			// op 2 uses ops[12..17] and the array length is 18.
			while (i < numOps) {
				SessionState2 op = (SessionState2) record.ops.get(i);
				this.ops[opPos] = op.sessionId;
				BaseFragment2 fragment = op.handler;
				this.fragmentWhos.add(fragment != null ? fragment.who : null);
				this.ops[opPos + 1] = op.flag ? 1 : 0;
				this.ops[opPos + 2] = op.counter1;
				this.ops[opPos + 3] = op.counter2;
				this.ops[opPos + 4] = op.counter3;
				this.ops[opPos + 5] = op.counter4;
				opPos += 6;
				this.oldStates[i] = op.state.ordinal();
				this.newStates[i] = op.pendingState.ordinal();
				++i;
			}

			this.transition = record.transition;
			this.name = record.name;
			this.titleRes = record.titleRes;
			this.shortTitleRes = record.shortTitleRes;
			this.title = record.title;
			this.subtitleRes = record.subtitleRes;
			this.subtitle = record.subtitle;
			// Both lists are shared by reference with the record, not copied.
			this.sharedElementSourceNames = record.sharedElementSourceNames;
			this.sharedElementTargetNames = record.sharedElementTargetNames;
			this.reorderingAllowed = record.reorderingAllowed;
		}
	}
}
