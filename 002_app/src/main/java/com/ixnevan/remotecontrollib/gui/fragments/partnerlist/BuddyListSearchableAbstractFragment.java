/*
 * Base for partner list screens that offer a search trigger in the options menu. Tapping that menu
 * item opens a new BuddyListSearchFragment in the same fragment container.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import o.ContainerFragment;
import o.IdResources;
import o.MenuResources;

public abstract class BuddyListSearchableAbstractFragment extends BuddyListAbstractFragment
{
  public void showSearch()
  {
    n(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    inflater.inflate(MenuResources.buddylistgroup_trigger_search_menu, menu);

    MenuItem searchMenuItem = menu.findItem(IdResources.action_trigger_search);
    searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
    {
      @Override
      public boolean onMenuItemClick(MenuItem item)
      {
        // A fresh search fragment is created on every tap; no previous search screen is reused.
        ContainerFragment fragment = (ContainerFragment) BuddyListSearchFragment.newInstance();
        fragmentContainer.showFragment(fragment);

        return true;
      }
    });
    super.onCreateOptionsMenu(menu, inflater);
  }

}
