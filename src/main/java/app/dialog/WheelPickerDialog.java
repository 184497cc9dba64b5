/*
 * Wraps an OptionsPickerView from the pickerview library as a single-column wheel dialog over a
 * list of items. show() builds the picker once, loads the given list, sets the window animation
 * and displays the picker. The layout callback bindWheelView fills the title and wires the cancel
 * and OK buttons. When OK calls returnData, the select listener stores the chosen index and item
 * and passes them to OnItemSelectedListener. selectedIndex persists between shows, and each show
 * sets selectedItem from it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.funlove.appbase.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import display.DensityUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WheelPickerDialog<T> {
   /**
    * This is null until the first non-empty show, and dismissPicker and the button handlers do
    * nothing while it is null.
    */
   public OptionsPickerView<T> picker;
   public T selectedItem;
   /**
    * Holds the wheel's starting index and, after a choice, the index last chosen. show() falls
    * back to item 0 when it lies outside the list.
    */
   public int selectedIndex;
   public final float lineSpacing;
   public int textColor;
   public int textSize;
   public int dividerColor;
   public int minHeight;
   public String title;
   public WheelPickerDialog.OnItemSelectedListener<T> listener;
   /**
    * Holds the list from the latest show. The select callback indexes it with the wheel position,
    * so it must match the options loaded into the picker.
    */
   private List<? extends T> currentList;

   public WheelPickerDialog(String title, int textSize, int textColor, int dividerColor, int selectedIndex, int minHeight, float lineSpacing) {
      super();
      this.lineSpacing = lineSpacing;
      this.title = title;
      this.textColor = textColor;
      this.dividerColor = dividerColor;
      this.textSize = textSize;
      this.selectedIndex = selectedIndex;
      this.minHeight = minHeight;
   }

   // Applies the default value of each argument whose bit is set in the mask
   public WheelPickerDialog(String title, int textSize, int textColor, int dividerColor, int selectedIndex, int minHeight, float lineSpacing, int mask, DefaultConstructorMarker marker) {
      // title (bit 1) has no default, and bits 2 through 64 cover the other six arguments in
      // order. E.g. mask 18 gives textSize 18 and selectedIndex 0 and keeps the other passed
      // values.
      this(title, (mask & 2) != 0 ? 18 : textSize, (mask & 4) != 0 ? -13421773 : textColor,
            (mask & 8) != 0 ? -6710887 : dividerColor, (mask & 16) != 0 ? 0 : selectedIndex,
            (mask & 32) != 0 ? DensityUtils.dp2px(150) : minHeight, (mask & 64) != 0 ? 1.6F : lineSpacing);
   }

   /**
    * These static accessors are what the select callback in show() uses to read and write the
    * selection fields.
    */
   public static final Object getSelectedItem(WheelPickerDialog dialog) {
      return dialog.selectedItem;
   }

   public static final int getSelectedIndex(WheelPickerDialog dialog) {
      return dialog.selectedIndex;
   }

   public static final void setSelectedItem(WheelPickerDialog dialog, Object item) {
      dialog.selectedItem = item;
   }

   public static final void setSelectedIndex(WheelPickerDialog dialog, int index) {
      dialog.selectedIndex = index;
   }

   public static final void bindWheelView(WheelPickerDialog dialog, View view) {
      ((TextView)view.findViewById(R.id.tvTitle)).setText(dialog.title);
      ((LinearLayout)view.findViewById(R.id.optionspicker)).setMinimumHeight(dialog.minHeight);
      // Cancel only dismisses the picker. OK calls returnData() first and then dismisses.
      view.findViewById(R.id.tvBtnCancel).setOnClickListener(button -> onCancelClick(dialog, button));
      view.findViewById(R.id.tvBtnOK).setOnClickListener(button -> onOkClick(dialog, button));
   }

   public static final void onCancelClick(WheelPickerDialog dialog, View view) {
      BasePickerView basePicker = dialog.picker;
      if (basePicker != null) {
         basePicker.dismiss();
      }

   }

   public static final void onOkClick(WheelPickerDialog dialog, View view) {
      OptionsPickerView optionsPicker = dialog.picker;
      if (optionsPicker != null) {
         optionsPicker.returnData();
      }

      BasePickerView basePicker = dialog.picker;
      if (basePicker != null) {
         basePicker.dismiss();
      }

   }

   /**
    * Does nothing before the first non-empty show, because the picker is built there.
    */
   public final void dismissPicker() {
      BasePickerView basePicker = this.picker;
      if (basePicker != null) {
         basePicker.dismiss();
      }

   }

   public final WheelPickerDialog.OnItemSelectedListener<T> getListener() {
      return this.listener;
   }

   public final void setListener(WheelPickerDialog.OnItemSelectedListener<T> listener) {
      this.listener = listener;
   }

   public final void show(Context context, List<? extends T> dataList) {
      // An empty list shows nothing and leaves every field unchanged.
      if (!dataList.isEmpty()) {
         int index = this.selectedIndex;
         // An out-of-range index falls back to the first item without changing selectedIndex; e.g.
         // selectedIndex 5 with a three-item list selects item 0 while selectedIndex stays 5.
         this.selectedItem = index >= 0 && index <= CollectionsKt.getLastIndex(dataList) ? dataList.get(index) : dataList.get(0);
         this.currentList = dataList;
         // The picker and its callback are created only on the first show. The callback reads the
         // list from the latest show. Title, colors, sizes and the starting index are applied only here.
         if (this.picker == null) {
            // The picker is built as a dialog whose content fills the width with wrapped height
            // and no margin, and outside taps do not cancel it.
            this.picker = (new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
               @Override
               public void onOptionsSelect(int options1, int options2, int options3, View view) {
                  // Only the first wheel is used; options2 and options3 are ignored.
                  WheelPickerDialog.setSelectedIndex(WheelPickerDialog.this, options1);
                  WheelPickerDialog.setSelectedItem(WheelPickerDialog.this, WheelPickerDialog.this.currentList.get(options1));
                  Object item = WheelPickerDialog.getSelectedItem(WheelPickerDialog.this);
                  // The listener is skipped when the chosen list element is null, though the index
                  // and item are still stored.
                  if (item != null) {
                     WheelPickerDialog<T> owner = WheelPickerDialog.this;
                     WheelPickerDialog.OnItemSelectedListener<T> itemListener = owner.getListener();
                     if (itemListener != null) {
                        itemListener.onItemSelected((T)item, WheelPickerDialog.getSelectedIndex(owner));
                     }
                  }

               }
            })).setSelectOptions(this.selectedIndex).setLayoutRes(R.layout.dialog_common_wheel_picker, view -> bindWheelView(this, view)).setContentTextSize(this.textSize).setTextColorCenter(this.textColor).setDividerColor(this.dividerColor).isDialog(true).setOutSideCancelable(false).setDialogContentSize(-1, -2).setDialogContentMargin(0, 0).setLineSpacingMultiplier(this.lineSpacing).build();
         }

         OptionsPickerView<T> optionsPicker = this.picker;
         if (optionsPicker != null) {
            // Options are replaced on every show, so one instance can display different lists in
            // turn.
            optionsPicker.setPicker((List<T>)dataList);
         }

         BasePickerView basePicker = this.picker;
         if (basePicker != null) {
            // The animation is applied to the picker's dialog window on every show, whenever that
            // window exists.
            Dialog pickerDialog = basePicker.getDialog();
            if (pickerDialog != null) {
               Window window = pickerDialog.getWindow();
               if (window != null) {
                  window.setWindowAnimations(R.style.WheelDialogAnim);
               }
            }
         }

         BasePickerView shownPicker = this.picker;
         if (shownPicker != null) {
            shownPicker.show();
         }
      }

   }

   public interface OnItemSelectedListener<T> {
      void onItemSelected(T item, int index);
   }
}
