/*
 * Top-level shortcuts that forward to whatever logger is in NetworkLogger.logger. Each does
 * nothing and returns null while that logger is null, and Java callers see them under
 * NetworkLoggerKt.
 */
@file:JvmName("NetworkLoggerKt")

package io.mpos.network.logging

internal fun logTrace(tag: String, message: String) = NetworkLogger.logger?.trace(tag, message)

internal fun logDebug(tag: String, message: String) = NetworkLogger.logger?.debug(tag, message)

internal fun logInfo(tag: String, message: String) = NetworkLogger.logger?.info(tag, message)

internal fun logWarn(tag: String, message: String, throwable: Throwable? = null) = NetworkLogger.logger?.warn(tag, message, throwable)

internal fun logError(tag: String, message: String, throwable: Throwable? = null) = NetworkLogger.logger?.error(tag, message, throwable)
