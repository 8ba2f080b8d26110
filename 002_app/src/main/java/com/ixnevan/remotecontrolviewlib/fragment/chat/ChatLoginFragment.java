/*
 * Configures the shared AbstractLoginFragment for the chat tab by returning its sign-in promotion
 * layout, tab type and title resource; onDestroyView also empties the _$_findViewCache map when
 * one is set.
 */
package com.ixnevan.remotecontrolviewlib.fragment.chat;

import com.ixnevan.remotecontrolviewlib.fragment.AbstractLoginFragment;

import java.util.HashMap;

import o.MainTabType;
import o.ResourceLayouts;
import o.ResourceStrings;

public final class ChatLoginFragment extends AbstractLoginFragment
{
  public HashMap _$_findViewCache;
  
  public void _$_clearFindViewByIdCache() {
    if (_$_findViewCache != null) {
      _$_findViewCache.clear();
    }
  }
  
  @Override
  public int getPromotionLayoutId() {
    return ResourceLayouts.buddylistlogin_sign_in_promotion_chat;
  }
  
  /**
   * Identifies this login screen as the Chat tab.
   */
  @Override
  public MainTabType getType() {
    return MainTabType.Chat;
  }
  
  @Override
  public int getTitleResId() {
    return ResourceStrings.tv_conversations_title;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
}
