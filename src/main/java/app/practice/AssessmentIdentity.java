package app.practice;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import text.StringUtils;

// The name-based ids that make assessment requests repeatable.
public final class AssessmentIdentity {
   /**
    * Returns the same UUID for the same kind and parts. A blank kind or any blank part is rejected
    * before anything is built.
    */
   public static final String deriveAssessmentId(String kind, String... parts) {
      if(StringUtils.isBlank(kind)) {
         androidx.lifecycle.t0_2.o("Assessment identity must not be blank");
         return null;
      } else {
         for(String part : parts) {
            if(StringUtils.isBlank(part)) {
               androidx.lifecycle.t0_2.o("Assessment identity must not be blank");
               return null;
            }
         }

         // For kind "answer" with parts a and b, the hashed text is "manfen-assessment-v1", 0x1F,
         // "answer", 0x1F, "a", 0x1F, "b". Changing the prefix, separator or part order changes
         // every derived id.
         StringBuilder builder = new StringBuilder();
         builder.append("manfen-assessment-v1\u001f");
         builder.append(kind);

         for(String part : parts) {
            // The 0x1F separator keeps parts ("ab", "c") apart from ("a", "bc") as long as no part
            // contains 0x1F itself.
            builder.append('\u001f');
            builder.append(part);
         }

         String joined = builder.toString();
         Charset charset = StandardCharsets.UTF_8;
         // nameUUIDFromBytes gives a type 3 (MD5) UUID of the UTF-8 bytes.
         return UUID.nameUUIDFromBytes(joined.getBytes(charset)).toString();
      }
   }
}
