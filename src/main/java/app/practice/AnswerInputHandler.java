/*
 * Handles one typed character for a letter-by-letter answer. When
 * CourseDetailScreenKt.isPlaybackReady allows input, f builds a DictationChoiceAnswer from the
 * prompt text and the typing held in valueState, and accepts the character only as the next
 * letter. On a change it calls onComplete, stores the longer selection back in valueState, and
 * writes either the filled-in answer or an empty string to resultState.
 */
package app.practice;

import androidx.lifecycle.w_2;

import functions.Callback;

public final class AnswerInputHandler implements t6.p_2 {
   public final String text;
   public final String pattern;
   public final Callback onComplete;
   public final w_2 owner;
   public final s0.u0_2 inputState;
   public final s0.u0_2 cursorState;
   public final s0.u0_2 lengthState;
   public final s0.u0_2 hintState;
   public final s0.u0_2 errorState;
   public final s0.u0_2 valueState;
   public final s0.u0_2 resultState;

   public AnswerInputHandler(
      w_2 owner,
      String text,
      String pattern,
      s0.u0_2 inputState,
      s0.u0_2 cursorState,
      s0.u0_2 lengthState,
      s0.u0_2 hintState,
      s0.u0_2 errorState,
      s0.u0_2 valueState,
      s0.u0_2 resultState,
      Callback onComplete
   ) {
      this.text = text;
      this.pattern = pattern;
      this.onComplete = onComplete;
      this.owner = owner;
      this.inputState = inputState;
      this.cursorState = cursorState;
      this.lengthState = lengthState;
      this.hintState = hintState;
      this.errorState = errorState;
      this.valueState = valueState;
      this.resultState = resultState;
   }

   @Override
   public final Object f(Object rawIndex, Object rawCharacter) {
      int index = (Integer)rawIndex;
      Character character = (Character)rawCharacter;
      char input = character;
      String pattern = this.pattern;
      w_2 owner = this.owner;
      s0.u0_2 inputState = this.inputState;
      s0.u0_2 cursor = this.cursorState;
      s0.u0_2 length = this.lengthState;
      s0.u0_2 hint = this.hintState;
      s0.u0_2 error = this.errorState;
      // When this gate returns false the key is dropped: no state is written and onComplete is not
      // called.
      boolean ready = CourseDetailScreenKt.isPlaybackReady(pattern, owner, inputState, cursor, length, hint, error);
      if (ready) {
         String current = this.text;
         // A null prompt becomes an empty string before the answer state is built from it.
         if (current == null) {
            current = "";
         }

         s0.u0_2 field = this.valueState;
         String text = (String)field.getValue();
         DictationChoiceAnswer state = new DictationChoiceAnswer(current, text);
         // Example: with letters() "cat" and "ca" already typed, only index 2 with a character
         // that buildCharPair accepts for 't' is taken, giving "cat". Index 1 or 3, or a
         // non-matching character, leaves next as the same object as state.
         DictationChoiceAnswer next;
         // Only the next character in sequence is accepted, and only if it matches the expected letter
         if (index != text.length() || index >= state.letters().length() || !EvaluationUtils.buildCharPair(state.letters().charAt(index), index, pattern).contains(character)) {
            next = state;
         } else {
            next = new DictationChoiceAnswer(current, text + input);
         }

         // A rejected key reuses state itself, so onComplete and both state writes run only for an
         // accepted key.
         if (!next.equals(state)) {
            this.onComplete.invoke();
            String selected = next.selected;
            field.setValue(selected);
            // Done needs a non-empty letters() that is fully typed. Until then resultState is set
            // to "", so it holds the filled-in answer only while the answer is complete.
            boolean done = next.letters().length() > 0 && selected.length() == next.letters().length();
            String result = done ? next.filledIn() : null;
            if (result == null) {
               result = "";
            }

            this.resultState.setValue(result);
         }
      }

      return e6.l_2.a;
   }
}
