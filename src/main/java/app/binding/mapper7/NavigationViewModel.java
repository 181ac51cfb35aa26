/*
 * Holds navigation data for a screen: a fixed list of seven menu entries built when the view model
 * is created, and an observable holder for a list of page items. The holder starts with no value,
 * so observers receive nothing until a caller sets one.
 */
package app.binding.mapper7;

import androidx.lifecycle.MutableLiveData;

import app.binding.mapper7.dirtyFlags.MenuItem;
import app.binding.mapper7.dirtyFlags.PageItem;
import app.databinding.viewmodel.BaseViewModel;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NavigationViewModel extends BaseViewModel {

    /**
     * Each entry pairs a label produced by StringDecoder with an integer from 1 to 7 in
     * declaration order. The list is public and mutable, so callers can change it after
     * construction.
     */
    public final ArrayList<MenuItem> menuItems = CollectionsKt.arrayListOf(
            new MenuItem(StringDecoder.decodeString(new byte[]{}, 159), 1),
            new MenuItem(StringDecoder.decodeString(new byte[]{}, 176), 2),
            new MenuItem(StringDecoder.decodeString(new byte[]{}, 105), 3),
            new MenuItem(StringDecoder.decodeString(new byte[]{}, 161), 4),
            new MenuItem(StringDecoder.decodeString(new byte[]{}, 126), 5),
            new MenuItem(StringDecoder.decodeString(new byte[]{}, 217), 6),
            new MenuItem(StringDecoder.decodeString(new byte[]{}, 164), 7)
    );

    /**
     * Nothing in this class writes to this holder; it stays empty until outside code posts a list.
     */
    public final MutableLiveData<List<PageItem>> menuItemsLiveData = new MutableLiveData<List<PageItem>>();
}
