package app.learning2;

/** The course's stored data is unusable; progress refresh falls back to the cached manifest. */
public class CourseDataException extends RuntimeException {
    public CourseDataException(String message) {
        super(message);
    }
}
