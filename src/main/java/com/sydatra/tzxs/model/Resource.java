/*
 * Immutable result wrapper holding a status, optional data and an error code, with its message
 * looked up from ErrorCode; success and loading use the NONE_ERROR code, error takes a
 * caller-supplied one.
 */
package com.sydatra.tzxs.model;

public class Resource<T> {
    public final Status status;
    public final String message;
    public final T data;

    public final int code;

    public Resource(Status status, T data, int code) {
        this.status = status;
        this.data = data;
        this.code = code;
        // The message is derived, not passed in, so it always matches the code's ErrorCode entry.
        this.message = ErrorCode.fromCode(code).getMessage();
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, ErrorCode.NONE_ERROR.getCode());
    }

    public static <T> Resource<T> error(int code, T data) {
        return new Resource<>(Status.ERROR, data, code);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, ErrorCode.NONE_ERROR.getCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Resource<?> resource = (Resource<?>) o;

        // The code itself is not compared, only the message derived from it, so two codes with the
        // same message count as equal.
        if (status != resource.status)
            return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // The status must be non-null here; hashCode uses the same three fields as equals, keeping
        // the two consistent.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
