package callback;

/** The result of a query and a note on it (an error text, or null). */
public interface QueryCallback<T, E> {
    void onResult(T result, E extra);
}
