/*
 * Value holder for one entry of a feedback list: an id, a title, a button label and an optional
 * jump URL. Equality, hashing and text form cover all four.
 */
package app.dialog;

import java.util.Objects;

public final class FeedbackListDialogItem {
   public final String button;
   public final String id;
   public final String jumpUrl;
   public final String title;

   public FeedbackListDialogItem(String id, String title, String button, String jumpUrl) {
      super();
      this.id = id;
      this.title = title;
      this.button = button;
      this.jumpUrl = jumpUrl;
   }

   public final String getButton() {
      return this.button;
   }

   public final String getId() {
      return this.id;
   }

   public final String getJumpUrl() {
      return this.jumpUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      // Each field comparison treats nulls as equal only to nulls, so items with the same four
      // values are equal and hash alike.
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackListDialogItem)) {
         return false;
      } else {
         FeedbackListDialogItem item = (FeedbackListDialogItem)other;
         if (!Objects.equals(this.id, item.id)) {
            return false;
         } else if (!Objects.equals(this.title, item.title)) {
            return false;
         } else if (!Objects.equals(this.button, item.button)) {
            return false;
         } else {
            return Objects.equals(this.jumpUrl, item.jumpUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      // id, title and button are hashed without a null check, so they must be non-null; a null
      // jumpUrl adds 0. E.g. if every hash is 1 and jumpUrl is null, the result is
      // ((31+1)*31+1)*31 = 30783.
      int idHash = this.id.hashCode();
      int titleHash = this.title.hashCode();
      int buttonHash = this.button.hashCode();
      String url = this.jumpUrl;
      int urlHash;
      if (url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      return urlHash + ((idHash * 31 + titleHash) * 31 + buttonHash) * 31;
   }

   @Override
   public String toString() {
      // Prints all four fields in constructor order, with null values shown as null.
      StringBuilder builder = new StringBuilder();
      builder.append("FeedbackListDialogItem(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", button=");
      builder.append(this.button);
      builder.append(", jumpUrl=");
      builder.append(this.jumpUrl);
      builder.append(')');
      return builder.toString();
   }
}
