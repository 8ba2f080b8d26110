package o

import androidx.fragment.app.Fragment
import com.ixnevan.backstackv3.FragmentContainer

/**
 * A screen shown inside a [FragmentContainer]: it names the group (tab) it belongs to and is told
 * which container holds it.
 */
interface ContainerFragment<T> {
    fun getGroupId(): T

    fun setContainer(container: FragmentContainer<T>)
}

/**
 * This fragment as a screen of the group [groupId]; null when it is no container screen or belongs
 * to another group.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.toContainerFragment(groupId: T): ContainerFragment<T>? {
    val containerFragment = this as? ContainerFragment<T> ?: return null
    return if (containerFragment.getGroupId() == groupId) containerFragment else null
}
