package app.learning2;

public interface Round {
}
