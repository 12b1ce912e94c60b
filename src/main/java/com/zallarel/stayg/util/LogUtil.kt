/*
 * Static logging helpers in a companion object, writing through a java.util.logging Logger at INFO
 * level. Every logging call, including the short aliases and the nested Writer object, ends in one
 * of five formatting methods. Each of these returns without output unless logger is non-null and
 * enabled is true, and otherwise logs a line shaped like "tag(pid)func::msg". The single-message
 * variants pass the placeholder "no func" as the function name.
 */
package com.zallarel.stayg.util

import android.os.Binder

import java.util.logging.Level
import java.util.logging.Logger

class LogUtil {
    companion object {
        /**
         * Only stored and read through isVerbose; none of the shown logging methods consult it.
         */
        private var verbose = false
        private val logger: Logger? = null
        private var enabled : Boolean = false // 로그 찍힘 유무를 결정함.
        private var ready: Boolean = true

        var isVerbose: Boolean
            get() = verbose
            set(verbose) {
                LogUtil.verbose = verbose
            }

        fun logSimple(tag: String, msg: String) {
            logSimpleWithFunc(tag, "no func", msg)
        }

        fun logSimpleWithFunc(tag: String, func: String, msg: String) {
            // This guard is the only thing deciding output; a logger exception is caught and
            // printed rather than passed to the caller.
            if(logger == null || !enabled) {
                return
            }
            try {
                // Example: logSimple("Main", "start") logs "Main(1234)no func::start" where 1234
                // is Binder.getCallingPid(), which outside a binder call is this process's own id;
                // trimIndent strips the raw string's indentation and outer blank lines.
                logger!!.log(
                    Level.INFO, """
     $tag(${Binder.getCallingPid()})$func::$msg
     
     """.trimIndent()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun logBasic(tag: String, msg: String) {
            logBasicWithFunc(tag, "no func", msg)
        }

        fun logBasicWithFunc(tag: String, func: String, msg: String) {
            if(logger == null || !enabled) {
                return
            }
            try {
                logger!!.log(
                    Level.INFO, """
     $tag(${Binder.getCallingPid()})$func::$msg
     
     """.trimIndent()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun logQuick(tag: String, msg: String) {
            logQuickWithFunc(tag, "no func", msg)
        }

        fun logQuickWithFunc(tag: String, func: String, msg: String) {
            if(logger == null || !enabled) {
                return
            }
            try {
                logger!!.log(
                    Level.INFO, """
     $tag(${Binder.getCallingPid()})$func::$msg
     
     """.trimIndent()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun logPlain(tag: String, msg: String) {
            logWithFunc(tag, "no func", msg)
        }

        fun logWithFunc(tag: String, func: String, msg: String) {
            if(logger == null || !enabled) {
                return
            }
            try {
                logger!!.log(
                    Level.INFO, """
     $tag(${Binder.getCallingPid()})$func::$msg
     
     """.trimIndent()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun logTagged(tag: String, msg: String) {
            logTaggedFrom(tag, "", msg)
        }

        fun logTaggedFrom(tag: String, from: String?, msg: String) {
            if(logger == null || !enabled) {
                return
            }
            try {
                // A null or empty from selects the shorter layout without "::"; logTagged always
                // passes an empty string, so it always gets the shorter layout.
                if (from != null && !from.equals("", ignoreCase = true)) {
                    logger!!.log(
                        Level.INFO, """
                    $tag(${Binder.getCallingPid()})$from::$msg
                    
                    """.trimIndent()
                    )
                } else {
                    // Example: logTagged("Audio", "ready") logs "Audio(1234)ready".
                    logger!!.log(
                        Level.INFO, """
     $tag(${Binder.getCallingPid()})$msg
     
     """.trimIndent()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Short overloads onto the formatting paths; e goes to logQuick and so logs at INFO like
         * everything else, not at an error level.
         */
        fun log(tag: String, msg: String) = logSimple(tag, msg)
        fun log(tag: String, func: String, msg: String) = logSimpleWithFunc(tag, func, msg)
        fun logMethod(tag: String, func: String, msg: String) = logSimpleWithFunc(tag, func, msg)
        fun print(tag: String, msg: String) = logPlain(tag, msg)
        fun debug(tag: String, msg: String) = logBasic(tag, msg)
        fun e(tag: String, msg: String) = logQuick(tag, msg)

        /** The writer the player and audio classes log through. */
        val writer = Writer

        /**
         * Writer adds no behaviour of its own; each member forwards to a companion method with the
         * same tag and message.
         */
        object Writer {
            fun log(tag: String, msg: String) = logPlain(tag, msg)
            fun logTagged(tag: String, msg: String) = LogUtil.logTagged(tag, msg)
            fun logTagged(tag: String, from: String, msg: String) = logTaggedFrom(tag, from, msg)
            fun logError(tag: String, msg: String) = logQuick(tag, msg)
            fun logMessage(tag: String, msg: String) = logBasic(tag, msg)
        }
    }
}
