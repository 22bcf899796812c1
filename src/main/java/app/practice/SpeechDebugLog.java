/*
 * Debug logger that sends short JSON lines to a writer. It is active only when constructed with
 * mode "70" and emits at most 32 messages per instance. logPacketShape parses a packet and records
 * just the JSON types of code, final and result, plus the code itself when it is a bounded
 * integer. logPhaseReason records a lowercased stage name and a reason, with any reason outside a
 * fixed set replaced by "unknown". Both funnel into log, which counts and writes under a lock.
 */
package app.practice;

import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;


import collections.ArrayUtils;
import functions.Callback2;
import a2.Strings;

public final class SpeechDebugLog {
   /**
    * Reasons that may appear verbatim in output. Any other non-null reason is logged as "unknown".
    */
   public static final Set FAILURE_REASONS;
   public final Callback2 writer;
   public final boolean enabled;
   public final Object lock;
   /**
    * Read and written only while holding lock.
    */
   public int logCount;

   public SpeechDebugLog(String mode) {
      this.writer = new ValueMapper(14);
      this.enabled = mode.equals("70");
      this.lock = new Object();
   }

   public final void logPacketShape(String packet) {
      if(!this.enabled) {
         return;
      }
      Object code = null;
      JSONObject json;
      // Packets over 262144 characters are not parsed. Like unparseable ones, they give json null,
      // so all three types read "unknown" and code reads "null".
      if(packet.length() <= 262144) {
         Object parsed;
         try {
            parsed = new JSONObject(packet);
         } catch (Throwable e) {
            // A parse failure is wrapped here and then turned into json null on the next line, so
            // nothing is thrown to the caller.
            parsed = new e6.g_2(e);
         }
         json = (JSONObject)(parsed instanceof e6.g_2 ? null : parsed);
      } else {
         json = null;
      }

      if(json != null) {
         code = json.opt("code");
      }

      String codeText;
      // Only an Integer or Long inside -1000000000..1000000000 is written as a number. For
      // example, 1000000000 is written, 1000000001 becomes "null", and a double 5.0 becomes
      // "null".
      if(code instanceof Integer || code instanceof Long) {
         Number number = (Number)code;
         long value = number.longValue();
         if(-1000000000L <= value && value < 1000000001L) {
            codeText = String.valueOf(number.longValue());
         } else {
            codeText = "null";
         }
      } else {
         codeText = "null";
      }

      String codeType = jsonTypeOf("code", json);
      String finalType = jsonTypeOf("final", json);
      String resultType = jsonTypeOf("result", json);
      // Produces, for example,
      // {"phase":"packet_shape","code_type":"integer","final_type":"bool","result_type":"object","code":0}.
      this.log(AppUtils.concat(Strings.concat("{\"phase\":\"packet_shape\",\"code_type\":\"", codeType, "\",\"final_type\":\"", finalType, "\",\"result_type\":\""), resultType, "\",\"code\":", codeText, "}"));
   }

   public final void log(String message) {
      // The lock makes the count check, the increment and the write atomic, so concurrent callers
      // cannot exceed the cap of 32.
      synchronized(this.lock) {
         if(this.enabled) {
            int count = this.logCount;
            // The count rises before the write, so a throwing writer still uses up one of the 32
            // slots. After that, messages are dropped silently.
            if(count < 32) {
               count++;
               this.logCount = count;
               try {
                  this.writer.invoke(message);
               } catch (Throwable e) {
                  // A failing writer must not break the caller.
               }
            }
         }
      }
   }

   public final void logPhaseReason(RecordingStage stage, String reason) {
      if(this.enabled) {
         String reasonText;
         // A null reason logs "none". A listed reason such as "no_speech" is kept, and an unlisted
         // one such as "timeout" logs "unknown".
         if(reason == null) {
            reasonText = "none";
         } else {
            Set reasons = FAILURE_REASONS;
            if(!reasons.contains(reason)) {
               reason = null;
            }

            reasonText = reason;
            if(reason == null) {
               reasonText = "unknown";
            }
         }

         // Locale.ROOT keeps the lowercase stage name independent of the device language.
         String phase = stage.name().toLowerCase(Locale.ROOT);
         StringBuilder builder = new StringBuilder();
         builder.append("{\"phase\":\"");
         builder.append(phase);
         builder.append("\",\"reason\":\"");
         builder.append(reasonText);
         builder.append("\"}");
         this.log(builder.toString());
      }
   }

   /**
    * Checks in order: no object gives "unknown", an absent key "missing", JSON null "null".
    * Integer or Long gives "integer", any other Number "number", then string, object, array and
    * bool. Any other value type falls back to "unknown".
    */
   public static final String jsonTypeOf(String key, JSONObject json) {
      if(json == null) {
         return "unknown";
      } else if(!json.has(key)) {
         return "missing";
      } else if(json.isNull(key)) {
         return "null";
      } else {
         Object value = json.opt(key);
         if(!(value instanceof Integer) && !(value instanceof Long)) {
            if(value instanceof Number) {
               return "number";
            } else if(value instanceof String) {
               return "string";
            } else if(value instanceof JSONObject) {
               return "object";
            } else if(value instanceof JSONArray) {
               return "array";
            } else {
               return value instanceof Boolean?"bool":"unknown";
            }
         } else {
            return "integer";
         }
      }
   }

   static {
      FAILURE_REASONS = ArrayUtils.toSet(new String[]{"direct_disabled", "owner_changed", "direct_clock", "grant_expired", "attempt_already_claimed", "attempt_store_failed", "connection_failed", "incomplete_final", "protocol_failed", "provider_failed", "audio_send_failed", "end_send_failed", "direct_timeout", "outbox_binding", "outbox_write", "outbox_state", "protocol_error", "no_speech"});
   }
}
