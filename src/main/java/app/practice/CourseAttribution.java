/*
 * Immutable value holding a title and a list of sections, with equality and hashing over both
 * fields.
 */
package app.practice;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CourseAttribution {
   public final String title;
   public final ArrayList sections;

   public CourseAttribution(String title, ArrayList sections) {
      this.title = title;
      this.sections = sections;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CourseAttribution)) {
            return false;
         }

         CourseAttribution other2 = (CourseAttribution)other;
         if (!Intrinsics.areEqual(this.title, other2.title) || !this.sections.equals(other2.sections)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: a title hash of 2 and a sections hash of 5 give 5 + 2 * 31 = 67.
      return this.sections.hashCode() + this.title.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The printed name is CourseAttributionDocument, not the class name.
      return "CourseAttributionDocument(title=" + this.title + ", sections=" + this.sections + ")";
   }
}
