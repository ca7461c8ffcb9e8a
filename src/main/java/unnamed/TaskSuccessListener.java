/* Told of a result on success, or of the error on failure. */
package unnamed;

public interface TaskSuccessListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
