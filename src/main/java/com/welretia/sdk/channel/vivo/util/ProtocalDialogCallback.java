package com.welretia.sdk.channel.vivo.util;

/**
 * Kept by StatementDialog.Builder for its caller; the dialog calls nothing on it.
 */
public interface ProtocalDialogCallback {
}
