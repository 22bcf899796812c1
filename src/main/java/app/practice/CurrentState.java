package app.practice;

public interface CurrentState {
}
