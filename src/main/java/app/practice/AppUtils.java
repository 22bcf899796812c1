/*
 * Static helpers shared by the data classes and screens: regex matching, camel-case splitting and
 * capitalising, hash-code combining, string building on new or caller-owned StringBuilders, JSON
 * reads, resource closing, and thin wrappers around composer calls. Every hash helper computes
 * (hash of value + seed) * factor, so a data class chains them by feeding each result in as the
 * next seed. The append helpers write into the caller's StringBuilder, so the order of calls sets
 * the order of fields. The lower half of the class only forwards to the upper half under further
 * names, so changing a base method changes all of its aliases too.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and holding only static methods, so it cannot be instantiated directly and
 * every method is reached through the class name.
 */
public abstract class AppUtils {

    /**
     * Uses matches(), so the whole input must fit the pattern: "a+" accepts "aaa" but rejects
     * "aab". The pattern is compiled afresh on each call, so callers in a loop pay that cost every
     * time.
     */
    public static boolean matchesRegex(String regex, String input) {
        // Throws NullPointerException on a null regex before any compiling is attempted.
        regex.getClass();
        return Pattern.compile(regex).matcher(input).matches();
    }

    /**
     * Makes the same whole-input match as matchesRegex, but the null check falls on subject, which
     * takes no other part in the result. The pattern is compiled first, so a bad regex throws
     * PatternSyntaxException before subject is checked.
     */
    public static boolean matchesRegexChecked(String regex, String subject, String input) {
        Pattern pattern = Pattern.compile(regex);
        subject.getClass();
        return pattern.matcher(input).matches();
    }

    /**
     * Puts the separator before every uppercase character except one at the very start, because
     * the sb.length() check skips it while the builder is still empty: ("camelCaseName", '_')
     * gives "camel_Case_Name", "ABC" gives "A_B_C", and an empty string gives "".
     */
    public static String insertSeparatorBeforeCapitals(String text, char separator) {
        StringBuilder sb = new StringBuilder();
        int l = text.length();
        for (int i = 0; i < l; i++) {
            char c = text.charAt(i);
            if (Character.isUpperCase(c) && sb.length() != 0) sb.append(separator);
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Uppercases only the first letter found and keeps any non-letter prefix: "1abc" becomes
     * "1Abc". "Hello" and "123" come back unchanged, and an empty string skips the loop and is
     * returned as is.
     */
    public static String capitalizeFirstLetter(String text) {
        int length = text.length();
        int i = 0;
        while (i < length) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) {
                // An uppercase first letter needs no change, so this branch is empty and the loop
                // still stops at the break below.
                if (Character.isUpperCase(c)) {
                } else {
                    char upperCase = Character.toUpperCase(c);
                    // Splices the uppercase character in at position i, keeping the prefix before
                    // it and the tail after it; at i == 0 only the tail is kept.
                    if (i != 0) text = text.substring(0, i) + upperCase + text.substring(i + 1);
                    else text = upperCase + text.substring(1);
                }
                // Stops after the first letter whatever its case, so later letters are never
                // touched.
                break;
            }
            i++;
        }
        return text;
    }

    /**
     * Adds seed to Double.hashCode(value) and multiplies by factor, with int overflow wrapping
     * silently. The value comes first here but last in hashLong and hashBoolean.
     */
    public static int hashDouble(double value, int seed, int factor) {
        return ((java.lang.Double.hashCode(value) + seed) * factor);
    }

    /**
     * Long.hashCode XORs the two 32-bit halves, so for 5L the result is (5 + seed) * factor; seed
     * 2 and factor 31 give 217.
     */
    public static int hashLong(int seed, int factor, long value) {
        return ((java.lang.Long.hashCode(value) + seed) * factor);
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so seed 0, factor 31 and true give
     * 38161.
     */
    public static int hashBoolean(int seed, int factor, boolean value) {
        return ((java.lang.Boolean.hashCode(value) + seed) * factor);
    }

    public static int transformedSize(ArrayList list) {
        return f6.m_2.e1(f6.m_2.h1(list)).size();
    }

    /**
     * Uses the list's own hashCode, which depends on every element in order, so the same elements
     * in another order usually give a different result.
     */
    public static int hashList(List list, int seed, int factor) {
        return ((list.hashCode() + seed) * factor);
    }

    // Applies two values to their composers and passes the given number through.
    public static Integer applyPolicyAndNode(s0.e0_2 firstComposer, v.w_2 firstValue, s0.e0_2 secondComposer, c1.l_2 secondValue, int result) {
        s0.p_2.B(firstValue, firstComposer, h2.f_2.f);
        s0.p_2.B(secondValue, secondComposer, h2.f_2.e);
        return result;
    }

    /**
     * UUID.toString yields the 36-character hyphenated form: groups of eight, four, four, four and
     * twelve hex digits.
     */
    public static String randomUuid() {
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        str.getClass();
        return str;
    }

    /**
     * The number ends up in front despite the parameter order: ("x", 3) gives "3x".
     */
    public static String prependInt(String text, int value) {
        return (value + text);
    }

    /**
     * new StringBuilder(first) throws NullPointerException for a null first argument, while a null
     * second or third is appended as the text "null"; the same holds for concat4 and concat5.
     */
    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * owner is only checked for null and plays no other part. A missing key makes getString throw
     * JSONException, which passes on to the caller.
     */
    public static String getJsonString(String owner, String key, JSONObject object) throws JSONException {
        owner.getClass();
        String json = object.getString(key);
        json.getClass();
        return json;
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not just the new part: a
     * builder holding "x=" with (5, ")") returns "x=5)" and keeps that text.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static Set jsonKeys(JSONObject object) {
        Iterator keys = object.keys();
        keys.getClass();
        return b7.m_2.p0(b7.m_2.h0(keys));
    }

    public static void applyKeyAndRun(int key, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 otherComposer, h2.c_2 block) {
        s0.p_2.B(key, composer, setter);
        s0.p_2.x(otherComposer, block);
    }

    /**
     * The formatted value goes in through append(Object), so its String.valueOf form lands in the
     * builder, followed by text.
     */
    public static void appendFormattedLong(long value, StringBuilder sb, String text) {
        sb.append((Object) p1.s_2.i(value));
        sb.append(text);
    }

    public static void refreshAndSet(a3.o_2 target, long value) {
        target.e().m();
        target.z(value);
    }

    public static void addEntry(String first, String second, g6.b_2 list) {
        CompletionAction entry = new CompletionAction(first, second);
        list.add(entry);
    }

    /**
     * Writes first, firstText, second and secondText in that order and returns nothing: (2, "/",
     * 5, ")") appends "2/5)", and the caller reads the builder itself.
     */
    public static void appendIntPair(StringBuilder sb, int first, String firstText, int second, String secondText) {
        sb.append(first);
        sb.append(firstText);
        sb.append(second);
        sb.append(secondText);
    }

    /**
     * Puts two strings before the number: ("count", "=", 4, ";") appends "count=4;".
     */
    public static void appendStringsAndInt(StringBuilder sb, String first, String second, int value, String last) {
        sb.append(first);
        sb.append(second);
        sb.append(value);
        sb.append(last);
    }

    // Closes the resource; an executor other than the common pool is shut down and awaited instead.
    public static void closeResource(AutoCloseable resource) throws Exception {
        // A non-null resource is closed here; any exception thrown by close() propagates because
        // the method declares throws Exception.
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if ((Object) resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) (Object) resource;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException interruptedException) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            // A null resource fails both instanceof tests and ends here with
            // IllegalArgumentException rather than NullPointerException.
            throw new IllegalArgumentException();
        }
    }

    public static void applyHashAndModifier(s0.e0_2 composer, Integer hash, s0.e0_2 otherComposer, s0.e0_2 modifierComposer, i1.o_2 modifier) {
        s0.p_2.B(hash, composer, h2.f_2.g);
        s0.p_2.x(otherComposer, h2.f_2.h);
        s0.p_2.B(modifier, modifierComposer, h2.f_2.d);
    }

    // The same outlines under the names the data classes of the course and sync layer call them by.
    public static int c(double value, int seed, int factor) {
        // Each alias from here on passes its arguments unchanged and in the same order, so it
        // returns exactly what its base method would.
        return hashDouble(value, seed, factor);
    }

    public static int hashWithBoolean(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    /**
     * addObjectHash through combineHashObject take a List despite their names, so each hashes the
     * list as a whole via hashList.
     */
    public static int addObjectHash(List list, int seed, int factor) {
        return hashList(list, seed, factor);
    }

    public static int combineHashList(List list, int seed, int factor) {
        return hashList(list, seed, factor);
    }

    public static int hashWithList(List list, int seed, int factor) {
        return hashList(list, seed, factor);
    }

    public static int g(List list, int seed, int factor) {
        return hashList(list, seed, factor);
    }

    public static int combineHashObject(List list, int seed, int factor) {
        return hashList(list, seed, factor);
    }

    public static int combineHashBoolean(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    public static int mixBooleanHash(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    public static int addBooleanHash(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    public static int calculateHashCodeFromRealmFlatbuffer(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    public static int combineHashLong(int seed, int factor, long value) {
        return hashLong(seed, factor, value);
    }

    public static int addLongHash(int seed, int factor, long value) {
        return hashLong(seed, factor, value);
    }

    public static int combineHashDouble(double value, int seed, int factor) {
        return hashDouble(value, seed, factor);
    }

    public static int addDoubleHash(double value, int seed, int factor) {
        return hashDouble(value, seed, factor);
    }

    public static int mixDoubleHash(double value, int seed, int factor) {
        return hashDouble(value, seed, factor);
    }

    public static int hashWithDouble(double value, int seed, int factor) {
        return hashDouble(value, seed, factor);
    }

    /**
     * The four appendIntPair aliases differ only in name; each writes int, text, int, text into
     * the caller's builder.
     */
    public static void appendTwoPairs(StringBuilder sb, int first, String firstText, int second, String secondText) {
        appendIntPair(sb, first, firstText, second, secondText);
    }

    public static void appendIntFields(StringBuilder sb, int first, String firstText, int second, String secondText) {
        appendIntPair(sb, first, firstText, second, secondText);
    }

    public static void appendTwoInts(StringBuilder sb, int first, String firstText, int second, String secondText) {
        appendIntPair(sb, first, firstText, second, secondText);
    }

    public static void w(StringBuilder sb, int first, String firstText, int second, String secondText) {
        appendIntPair(sb, first, firstText, second, secondText);
    }

    public static void appendMixed(StringBuilder sb, String first, String second, int value, String last) {
        appendStringsAndInt(sb, first, second, value, last);
    }

    public static void appendStringAndInt(StringBuilder sb, String first, String second, int value, String last) {
        appendStringsAndInt(sb, first, second, value, last);
    }

    public static void appendStringIntFields(StringBuilder sb, String first, String second, int value, String last) {
        appendStringsAndInt(sb, first, second, value, last);
    }

    public static void appendAll(StringBuilder sb, String first, String second, int value, String last) {
        appendStringsAndInt(sb, first, second, value, last);
    }

    /**
     * Chains through appendIntAndString, so any change there reaches o, appendLast and
     * appendAndClose alike.
     */
    public static String o(StringBuilder sb, int value, String text) {
        return appendIntAndString(sb, value, text);
    }

    /**
     * appendTail and finishBuilder both forward here, so all three return the same full builder
     * text.
     */
    public static String finishFields(StringBuilder sb, String first, String second, String third, String fourth) {
        return appendFourStrings(sb, first, second, third, fourth);
    }

    public static String concat(String first, String second, String third) {
        return concat3(first, second, third);
    }

    public static String concatThree(String first, String second, String third) {
        return concat3(first, second, third);
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return concat4(first, second, third, fourth);
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return concat5(first, second, third, fourth, fifth);
    }

    /** How many different items the collection holds. */
    public static int countItems(java.util.Collection items) {
        // Copies the items into a HashSet, so duplicates are judged by equals and hashCode and any
        // nulls count as one item: [a, b, a] gives 2, and an empty collection gives 0.
        return new java.util.HashSet(items).size();
    }

    public static int distinctCount(java.util.Collection items) {
        return countItems(items);
    }

    public static boolean matches(String regex, String input) {
        return matchesRegex(regex, input);
    }

    /**
     * This three-argument overload checks subject for null, while the two-argument one above
     * checks regex.
     */
    public static boolean matches(String regex, String subject, String input) {
        return matchesRegexChecked(regex, subject, input);
    }

    public static boolean matchesWithInput(String regex, String subject, String input) {
        return matchesRegexChecked(regex, subject, input);
    }

    public static Set keySet(JSONObject object) {
        return jsonKeys(object);
    }

    /**
     * d, mixLong and addLong all reach hashLong, so the long comes last in each of their argument
     * lists.
     */
    public static int d(int seed, int factor, long value) {
        return hashLong(seed, factor, value);
    }

    /**
     * Unlike the typed helpers, this one takes any object and maps null to 0 before adding the
     * seed: seed 1, factor 31 and null give 31.
     */
    public static int hashWith(int seed, int factor, Object value) {
        return (seed + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixLong(int seed, int factor, long value) {
        return hashLong(seed, factor, value);
    }

    public static int addLong(int seed, int factor, long value) {
        return hashLong(seed, factor, value);
    }

    public static int mixHash(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    public static int addBoolean(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    public static int mixBoolean(int seed, int factor, boolean value) {
        return hashBoolean(seed, factor, value);
    }

    /**
     * prependNumber, numberWithSuffix and countLabel all put the number before the text with no
     * space: ("items", 3) gives "3items".
     */
    public static String prependNumber(String text, int value) {
        return prependInt(text, value);
    }

    public static String numberWithSuffix(String text, int value) {
        return prependInt(text, value);
    }

    public static String countLabel(String text, int value) {
        return prependInt(text, value);
    }

    public static String appendTail(StringBuilder sb, String first, String second, String third, String fourth) {
        return finishFields(sb, first, second, third, fourth);
    }

    public static String finishBuilder(StringBuilder sb, String first, String second, String third, String fourth) {
        return finishFields(sb, first, second, third, fourth);
    }

    public static String appendLast(StringBuilder sb, int value, String text) {
        return o(sb, value, text);
    }

    public static String appendAndClose(StringBuilder sb, int value, String text) {
        return o(sb, value, text);
    }

    public static void appendParts(StringBuilder sb, String first, String second, int value, String last) {
        appendAll(sb, first, second, value, last);
    }

    /**
     * This five-argument concat overload sits beside the three-argument one, so a call with four
     * strings matches neither and needs concatFour.
     */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return concat5(first, second, third, fourth, fifth);
    }

    /**
     * The three-argument matchesRegex overload behaves like matchesRegexChecked, while the
     * two-argument one null-checks regex instead.
     */
    public static boolean matchesRegex(String regex, String subject, String input) {
        return matchesRegexChecked(regex, subject, input);
    }
}
