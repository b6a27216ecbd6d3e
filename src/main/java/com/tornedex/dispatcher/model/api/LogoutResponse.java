/*
 * Gson model of a logout reply that holds the status_code and message JSON fields as private
 * strings with getters, and whose equality and hashing use both fields.
 */
package com.tornedex.dispatcher.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutResponse {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        LogoutResponse logoutResponse = (LogoutResponse) obj;

        // This is a null-tolerant comparison: two nulls match, but a null and a non-null value do
        // not.
        if (statusCode != null ? !statusCode.equals(logoutResponse.statusCode) : logoutResponse.statusCode != null) return false;
        return message != null ? message.equals(logoutResponse.message) : logoutResponse.message == null;
    }

    @Override
    public int hashCode() {
        // Hashing uses the usual 31-multiplier combination, and a null field adds 0, so a response
        // with both fields null hashes to 0.
        int result = statusCode != null ? statusCode.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
