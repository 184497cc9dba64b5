/*
 * A type picker panel. It fills itself from DialogDordaNorTypeBinding, shows a DordaNorTypeAdapter
 * list of DordaNorType entries, and hides its binding root when the close view, the outside view
 * or an item is tapped. Picking an item marks it selected in the adapter, tells the registered
 * listener, then records its type in currType. setNewData prepends an entry of type -1 to the list
 * it is given and re-selects whatever currType holds, so the selection survives reloads. All three
 * constructors wire the same listeners.
 */
package com.drarirel.funlove.pay.dordanor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.BaseListAdapter;

import dordanor.DordaNorType;
import dordanor.DordaNorTypeAdapter;

import com.drarirel.funlove.pay.databinding.DialogDordaNorTypeBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.ViewUtils;

public final class DordaNorTypeLayout extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);
    public DordaNorTypeAdapter adapter;
    /**
     * Starts at -1, the type of the entry setNewData puts first, so a fresh picker given data
     * selects that entry.
     */
    public int currType = -1;
    /**
     * Optional; when null, item picks still update the selection and hide the panel but notify no
     * one.
     */
    public DordaNorTypeListener listener;
    public DialogDordaNorTypeBinding vb;

    /**
     * Called once per tapped item, before currType changes and before the panel hides.
     */
    public interface DordaNorTypeListener {
        void onDordaNorTypeSelected(DordaNorType dordaNorType);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DordaNorTypeLayout(Context context) {
        super(context);
        // The binding is created with this layout passed as parent. vb must be set before the
        // listeners below, which read its views.
        this.vb = DialogDordaNorTypeBinding.inflate(LayoutInflater.from(getContext()), this);
        DordaNorTypeAdapter dordaNorTypeAdapter = new DordaNorTypeAdapter();
        this.adapter = dordaNorTypeAdapter;
        this.vb.recyclerView.setAdapter(dordaNorTypeAdapter);
        // Close and outside taps both only hide the panel; neither changes currType nor calls the
        // listener.
        this.vb.closeView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DordaNorTypeLayout.onCloseClick(DordaNorTypeLayout.this, view);
            }
        });
        this.vb.outsideView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DordaNorTypeLayout.onOutsideClick(DordaNorTypeLayout.this, view);
            }
        });
        DordaNorTypeAdapter dordaNorTypeAdapter2 = this.adapter;
        if (dordaNorTypeAdapter2 != null) {
            // Item taps pass the position to onItemClick, which resolves it against the adapter's
            // data.
            dordaNorTypeAdapter2.setOnItemClickListener((listAdapter, view, position) ->
                    DordaNorTypeLayout.onItemClick(DordaNorTypeLayout.this, listAdapter, view, position));
        }
    }

    public static void onCloseClick(DordaNorTypeLayout dordaNorTypeLayout, View view) {
        ViewUtils.gone(dordaNorTypeLayout.vb.getRoot());
    }

    /**
     * If the adapter has no item for the position, nothing happens. Otherwise the steps run in
     * order: mark the item selected, notify the listener, store its type, hide.
     */
    public static void onItemClick(DordaNorTypeLayout dordaNorTypeLayout, BaseListAdapter<?, ?> listAdapter, View view, int position) {
        DordaNorTypeAdapter dordaNorTypeAdapter = dordaNorTypeLayout.adapter;
        if (dordaNorTypeAdapter != null) {
            DordaNorType dordaNorType = (DordaNorType) dordaNorTypeAdapter.getItem(position);
            if (dordaNorType != null) {
                DordaNorTypeAdapter selectedAdapter = dordaNorTypeLayout.adapter;
                if (selectedAdapter != null) {
                    selectedAdapter.setSelectedType(dordaNorType);
                }
                DordaNorTypeListener dordaNorTypeListener = dordaNorTypeLayout.listener;
                if (dordaNorTypeListener != null) {
                    dordaNorTypeListener.onDordaNorTypeSelected(dordaNorType);
                }
                // Updated after the listener call, so a listener reading currType still sees the
                // previous type.
                dordaNorTypeLayout.currType = dordaNorType.getType();
                ViewUtils.gone(dordaNorTypeLayout.vb.getRoot());
            }
        }
    }

    public static void onOutsideClick(DordaNorTypeLayout dordaNorTypeLayout, View view) {
        ViewUtils.gone(dordaNorTypeLayout.vb.getRoot());
    }

    public final DialogDordaNorTypeBinding getVb() {
        return this.vb;
    }

    public final void setDordaNorTypeListener(DordaNorTypeListener dordaNorTypeListener) {
        this.listener = dordaNorTypeListener;
    }

    /**
     * currType is stored even when no entry matches. The search walks the adapter's data and stops
     * at the first entry whose type equals type. For data types [-1, 3, 5], setCurrType(5) selects
     * the third entry. setCurrType(7) finds nothing and leaves the adapter's selection as it was,
     * but still sets currType to 7.
     */
    public final void setCurrType(int type) {
        Object match;
        this.currType = type;
        DordaNorTypeAdapter dordaNorTypeAdapter = this.adapter;
        if (dordaNorTypeAdapter != null) {
            Iterable<DordaNorType> data = dordaNorTypeAdapter.getData();
            if (data != null) {
                Iterator iterator = data.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    // The first match wins if two entries share a type.
                    if (((DordaNorType) match).getType() == type) {
                        break;
                    }
                }
                DordaNorType dordaNorType = (DordaNorType) match;
                if (dordaNorType != null) {
                    DordaNorTypeAdapter dordaNorTypeAdapter2 = this.adapter;
                    if (dordaNorTypeAdapter2 != null) {
                        dordaNorTypeAdapter2.setSelectedType(dordaNorType);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void setNewData(List<DordaNorType> list) {
        // Mutates the caller's list, so it must support insertion at index 0. Calling this twice
        // with the same list adds a second type -1 entry.
        list.add(0, new DordaNorType(-1, "全部"));
        DordaNorTypeAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setNewData(list);
        }
        // Re-applies currType against the new data; with the default -1 this selects the prepended
        // entry.
        setCurrType(this.currType);
    }

    public final void setVb(DialogDordaNorTypeBinding dialogDordaNorTypeBinding) {
        this.vb = dialogDordaNorTypeBinding;
    }

    /**
     * Same setup as the one-argument constructor; any change to the wiring must be made in all
     * three.
     */
    public DordaNorTypeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.vb = DialogDordaNorTypeBinding.inflate(LayoutInflater.from(getContext()), this);
        DordaNorTypeAdapter dordaNorTypeAdapter = new DordaNorTypeAdapter();
        this.adapter = dordaNorTypeAdapter;
        this.vb.recyclerView.setAdapter(dordaNorTypeAdapter);
        this.vb.closeView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DordaNorTypeLayout.onCloseClick(DordaNorTypeLayout.this, view);
            }
        });
        this.vb.outsideView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DordaNorTypeLayout.onOutsideClick(DordaNorTypeLayout.this, view);
            }
        });
        DordaNorTypeAdapter dordaNorTypeAdapter2 = this.adapter;
        if (dordaNorTypeAdapter2 != null) {
            dordaNorTypeAdapter2.setOnItemClickListener((listAdapter, view, position) ->
                    DordaNorTypeLayout.onItemClick(DordaNorTypeLayout.this, listAdapter, view, position));
        }
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public DordaNorTypeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.vb = DialogDordaNorTypeBinding.inflate(LayoutInflater.from(getContext()), this);
        DordaNorTypeAdapter dordaNorTypeAdapter = new DordaNorTypeAdapter();
        this.adapter = dordaNorTypeAdapter;
        this.vb.recyclerView.setAdapter(dordaNorTypeAdapter);
        this.vb.closeView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DordaNorTypeLayout.onCloseClick(DordaNorTypeLayout.this, view);
            }
        });
        this.vb.outsideView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DordaNorTypeLayout.onOutsideClick(DordaNorTypeLayout.this, view);
            }
        });
        DordaNorTypeAdapter dordaNorTypeAdapter2 = this.adapter;
        if (dordaNorTypeAdapter2 != null) {
            dordaNorTypeAdapter2.setOnItemClickListener((listAdapter, view, position) ->
                    DordaNorTypeLayout.onItemClick(DordaNorTypeLayout.this, listAdapter, view, position));
        }
    }
}
