/*
 * Fragment for a group member's avatar. Before the base onCreate runs, it restores the member type
 * and id from saved state or from its arguments. It saves both again when state is saved and uses
 * them to build the member view model and choose the icon.
 */
package app.core

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

class MemberInfoFragment : MemberAvatarFragment() {

    lateinit var type: MemberType
    var memberId: Long = 0

    override fun onCreate(bundle: Bundle?) {
        // saved state first, then the fragment arguments
        type = bundle?.let { BundleUtils.getSerializableCompat(it, "memberType", MemberType::class.java) as MemberType? }
            ?: arguments?.let { BundleUtils.getSerializableCompat(it, "memberType", MemberType::class.java) as MemberType? }
            ?: MemberType.Computer
        // getLong returns 0 for a missing key in a non-null bundle, so the arguments are only
        // consulted when no saved bundle exists at all.
        memberId = bundle?.getLong("memberId")
            ?: arguments?.getLong("memberId")
            ?: 0L
        // Both fields are assigned before the base onCreate, so they are already set for anything
        // it calls back into.
        super.onCreate(bundle)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putLong("memberId", memberId)
        bundle.putSerializable("memberType", type)
    }

    override fun getMemberViewModel(): MarkerInterface3 {
        requireNotNull(AppComponents.component)
        val factory = ViewModelFactory(MemberViewModelCreator(1, memberId, type), 2)
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val provider = ViewModelProvider(store, factory, extras)
        val kClass = GroupMemberViewModel::class
        val name = requireNotNull(kClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        // The key uses the same prefix the provider uses for its default key. The view model is
        // scoped to this fragment's store, so later calls return the same instance while that
        // store lives.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, kClass.java) as MarkerInterface3
    }

    /**
     * Only Computer gets the device icon; every other type gets the placeholder image.
     */
    override fun getIconResId(): Int = when (type) {
        MemberType.Computer -> com.ixnevan.teamviewer.market.mobile.R.drawable.device_icon
        else -> com.ixnevan.teamviewer.market.mobile.R.drawable.user_placeholder_image
    }
}
