/*
 * Runs as a coroutine body that reports a finished vocabulary-size test once. f makes a fresh
 * instance through o and runs r on it with Unit. r checks that a test has started, is not yet
 * reported and that the answer index has reached the section count, then marks it reported, builds
 * a LocalTestResult from the wordbook name and size, section count, elapsed seconds, finish time
 * and parsed attempts, and passes it to onReport.
 */
package app.practice;

import app.learning2.LocalTestResult;
import a2.Strings;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import i6.c_2;
import k6.i_2;
import org.json.JSONArray;
import s0.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class VocabProgressReporter extends i_2 implements t6.p_2 {
   public final List $sections;
   public final Function1 $onReport;
   public final MutableState $testStarted;
   public final MutableState $reported;
   public final MutableState $index;
   public final MutableState $wordbookName;
   public final MutableState $wordbookSize;
   public final s0.b1_2 $startedAt;
   public final s0.b1_2 $nowMs;
   public final MutableState $sessionAttemptsJson;

   public VocabProgressReporter(List var1, Function1 var2, MutableState var3, MutableState var4, MutableState var5, MutableState var6, MutableState var7, s0.b1_2 var8, s0.b1_2 var9, MutableState var10, c_2 var11) {
      super(2, var11);
      this.$sections = var1;
      this.$onReport = var2;
      this.$testStarted = var3;
      this.$reported = var4;
      this.$index = var5;
      this.$wordbookName = var6;
      this.$wordbookSize = var7;
      this.$startedAt = var8;
      this.$nowMs = var9;
      this.$sessionAttemptsJson = var10;
   }

   @Override
   public final Object f(Object var1, Object var2) {
      CoroutineScope scope = (CoroutineScope)var1;
      // o ignores the scope and copies every captured field into a new instance bound to the given
      // continuation, so each run reads the same shared states.
      VocabProgressReporter next = (VocabProgressReporter)this.o((c_2)var2, scope);
      Unit unit = Unit.INSTANCE;
      next.r(unit);
      return unit;
   }

   @Override
   public final c_2 o(c_2 var2, Object var1) {
      s0.b1_2 nowMs = this.$nowMs;
      MutableState sessionAttemptsJson = this.$sessionAttemptsJson;
      return new VocabProgressReporter(this.$sections, this.$onReport, this.$testStarted, this.$reported, this.$index, this.$wordbookName, this.$wordbookSize, this.$startedAt, nowMs, sessionAttemptsJson, var2);
   }

   @Override
   public final Object r(Object var1) {
      try {
         a.a_2.T(var1);
         List wordList = AssessmentHelper.emptyItems;
         // Each guard only reads state: not started, already reported, no sections or an index
         // below the section count all return Unit with nothing changed.
         if((Boolean)this.$testStarted.getValue()) {
            MutableState reported = this.$reported;
            if(!(Boolean)reported.getValue()) {
               List sections = this.$sections;
               // Report once, after every section has been answered
               if(!sections.isEmpty() && ((Number)this.$index.getValue()).intValue() >= sections.size()) {
                  // The flag is set before the result is built, so malformed attempts JSON makes
                  // sneakyThrow rethrow the JSONException while the flag stays true, and later
                  // runs skip reporting.
                  reported.setValue(Boolean.TRUE);
                  // The id joins vocabulary- to the wordbook name, e.g. cet4 gives
                  // vocabulary-cet4.
                  String var4 = Strings.concat("vocabulary-", (String)this.$wordbookName.getValue());
                  int var5 = ((Number)this.$wordbookSize.getValue()).intValue();
                  int var6 = sections.size();
                  // Division truncates toward zero and negatives are clamped, e.g. 65400 gives 65
                  // and -1500 gives 0.
                  int elapsedSeconds = (int)(this.$startedAt.g() / 1000L);
                  int var13 = elapsedSeconds < 0 ? 0 : elapsedSeconds;
                  long var9 = this.$nowMs.g();
                  Long finishedAt = Long.valueOf(var9);
                  // A finish time of zero or less counts as absent and the current wall-clock time
                  // is used instead.
                  if(finishedAt.longValue() <= 0L) {
                     finishedAt = null;
                  }

                  long var8 = finishedAt != null ? finishedAt.longValue() : System.currentTimeMillis();
                  List var12 = AttemptJsonSupport.parseAnswers(new JSONArray((String)this.$sessionAttemptsJson.getValue()));
                  LocalTestResult var14 = new LocalTestResult(var4, "\u8bfe\u7a0b\u7efc\u5408\u8bcd\u6c47\u91cf\u6d4b\u8bd5", "\u5168\u90e8\u5df2\u4e0b\u8f7d\u8bfe\u7a0b", null, null, null, "vocabulary_size", "\u8bcd\u6c47\u91cf", var5, var6, var13, var8, var12, 12344);
                  this.$onReport.invoke(var14);
               }
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
