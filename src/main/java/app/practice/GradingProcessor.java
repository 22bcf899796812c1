package app.practice;

/**
 * Text helpers for graded questions.
 */
public final class GradingProcessor {
    private GradingProcessor() {
    }

    // Hides a hint while the question is being answered: every character but spaces becomes '*'.
    public static String maskText(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder masked = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            masked.append(Character.isWhitespace(c) ? c : '*');
        }
        return masked.toString();
    }
}
