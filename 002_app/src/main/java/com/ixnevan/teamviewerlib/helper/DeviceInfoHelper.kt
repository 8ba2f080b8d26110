/*
 * Resolves a device serial number, choosing the source by manufacturer and by the hash of a system
 * package's signing certificate. For one manufacturer, getSerialNumber reads a system property
 * through reflection. Otherwise it computes a SHA-256 hex hash of the first signed package in
 * SystemSignature.packageNames and caches it in SystemSignature.signatureHash. A hash matching the
 * constant leads to a shell getprop read. The remaining path prefers a value stored in
 * CommonUtils.sharedPreferences before falling back to the Build serial APIs. Failures along the
 * way are logged and lead to a fallback value rather than an exception.
 */
package com.ixnevan.teamviewerlib.helper

import android.Manifest
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.TransactionTooLargeException

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import app.core.ApplicationHost
import app.core.CommonUtils
import app.core.LogHelper
import app.core.Logger
import app.core.PackageInfoHelper
import app.core.PermissionUtils
import app.core.SystemSignature

/**
 * Holds no state itself; the only state kept across calls is the signature hash cached in
 * SystemSignature.
 */
object DeviceInfoHelper {
    /**
     * Returns MANUFACTURER when it is non-empty, else BRAND when it is non-empty, else null; for
     * example, an empty MANUFACTURER with BRAND "x" yields "x".
     */
    @JvmStatic
    fun getManufacturerOrBrand(): String? {
        return when {
            Build.MANUFACTURER.isNotEmpty() -> Build.MANUFACTURER
            Build.BRAND.isNotEmpty() -> Build.BRAND
            else -> null
        }
    }

    @JvmStatic
    fun getSerialNumber(host: ApplicationHost): String? {
        // equals with ignoreCase is called on a nullable String, so a null manufacturer simply
        // compares unequal instead of throwing.
        if (getManufacturerOrBrand().equals("samsung", true)) {
            var serialFromProperties: String? = null
            // Query the serial number on Samsung devices via SystemProperties (reflection).
            try {
                val c = Class.forName("android.os.SystemProperties")
                val method = c.getMethod("get", String::class.java, String::class.java)
                // The second argument is the default returned when the property is unset, so an
                // absent property yields Build.SERIAL, while the all-zero placeholder becomes
                // null; a non-String result throws inside the try and is swallowed.
                serialFromProperties = (method.invoke(c, "ril.serialnumber", Build.SERIAL) as String).takeIf {
                    it != "00000000000" // ignore the placeholder value "00000000000"
                }
            } catch (_: Exception) {
            }
            // Any reflection failure or the placeholder leaves serialFromProperties null, so
            // Build.SERIAL is returned.
            return serialFromProperties ?: Build.SERIAL
        } else {
            val packageManager = host.packageManager
            var certificateHashValue = SystemSignature.signatureHash
            // The lookup runs only while the cached hash is null, so a call that found no signed
            // package or failed to hash repeats the whole search next time.
            if (certificateHashValue == null) {
                // Cache the signature hash of the first listed package that has a signature.
                for (index in 0 until 3) {
                    val packageName = SystemSignature.packageNames[index]
                    // The labelled run block lets each failure case return null from the lookup
                    // while the loop moves on to the next package.
                    val signature: Signature? = run lookup@{
                        if (packageName == null) {
                            Logger.w("PackageSignatureInfo", "packageName is null")
                            return@lookup null
                        }
                        if (packageManager == null) {
                            Logger.w("PackageSignatureInfo", "packageManager is null")
                            return@lookup null
                        }
                        try {
                            val sdkInt = Build.VERSION.SDK_INT
                            // From Android P the signing certificates flag and the signingInfo
                            // field are used; older levels use GET_SIGNATURES and the signatures
                            // field, so both branches key off the same SDK_INT.
                            val info = if (sdkInt >= Build.VERSION_CODES.P) {
                                PackageInfoHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                            } else {
                                PackageInfoHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_SIGNATURES)
                            }
                            val apkContentsSigners: Array<Signature>
                            if (sdkInt >= Build.VERSION_CODES.P) {
                                val signingInfo = info.signingInfo
                                if (signingInfo != null) {
                                    if (!signingInfo.hasMultipleSigners()) {
                                        val signingCertificateHistory = signingInfo.signingCertificateHistory
                                        Logger.d(
                                            "PackageSignatureInfo",
                                            "Signing history contains " + signingCertificateHistory.size + " entries"
                                        )
                                        // With a single signer the last entry of the signing
                                        // certificate history is the current certificate, so any
                                        // earlier rotated keys are ignored.
                                        return@lookup signingCertificateHistory[signingCertificateHistory.size - 1]
                                    }
                                    Logger.d("PackageSignatureInfo", "Multiple signers")
                                    // With multiple signers the APK content signers are read
                                    // instead, and a null array is treated as empty.
                                    apkContentsSigners = signingInfo.apkContentsSigners ?: arrayOf()
                                } else {
                                    apkContentsSigners = arrayOf()
                                }
                            } else {
                                apkContentsSigners = info.signatures ?: arrayOf()
                            }
                            if (apkContentsSigners.isNotEmpty()) {
                                if (apkContentsSigners.size > 1) {
                                    Logger.e(
                                        "PackageSignatureInfo",
                                        "number of signatures for package '" + packageName + "' : " + apkContentsSigners.size
                                    )
                                }
                                // Only the first signer is hashed; any extra signers are just
                                // reported in the log.
                                apkContentsSigners[0]
                            } else {
                                Logger.w(
                                    "PackageSignatureInfo",
                                    "invalid number of signatures (" + apkContentsSigners.size + ") for package '" + packageName + "'"
                                )
                                null
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            Logger.w("PackageSignatureInfo", "package '" + packageName + "' not found: " + e.message)
                            null
                        } catch (e: RuntimeException) {
                            // A PackageInfo too large for the Binder call arrives as a
                            // RuntimeException wrapping TransactionTooLargeException; both this
                            // and any other runtime error skip to the next package.
                            if (e.cause is TransactionTooLargeException) {
                                Logger.i("PackageSignatureInfo", "PackageInfo query result was over the IPC transaction limit! (1MB)")
                            } else {
                                Logger.w("PackageSignatureInfo", e.message ?: "")
                            }
                            null
                        }
                    }
                    if (signature == null) {
                        continue
                    }
                    val builder = StringBuilder("System signature:")
                    // The parsed certificate only enriches the log line, so a parse failure still
                    // lets the hash be computed.
                    val certificate: X509Certificate? = try {
                        val stream = ByteArrayInputStream(signature.toByteArray())
                        CertificateFactory.getInstance("X.509").generateCertificate(stream) as X509Certificate
                    } catch (e: CertificateException) {
                        LogHelper.logWithPrefix("cannot extract certificate: ", e.message, "PackageSignatureInfo")
                        null
                    }
                    if (certificate != null) {
                        val serial = certificate.serialNumber.toString(16)
                        builder.append(" serial=")
                        builder.append(serial)
                        builder.append(" version=")
                        builder.append(certificate.version)
                        builder.append(" issuerDN='")
                        builder.append(certificate.issuerDN)
                        builder.append("' subjectDN='")
                        builder.append(certificate.subjectDN)
                        builder.append('\'')
                    }
                    val signatureHash: String? = try {
                        val instance = MessageDigest.getInstance("SHA-256")
                        instance.update(signature.toByteArray())
                        val bytes = instance.digest()
                        if (bytes != null) {
                            // Each byte becomes two hex characters, high nibble then low, so a
                            // 32-byte SHA-256 digest gives 64 characters; for example byte 0xAB
                            // (-85) maps to hexChars[10] then hexChars[11].
                            val chars = CharArray(bytes.size * 2)
                            for (byteIndex in bytes.indices) {
                                val b = bytes[byteIndex].toInt()
                                val hexChars = SystemSignature.hexChars
                                // Masking with 0xff before shifting drops the sign extension of
                                // negative bytes, keeping the index within 0..15.
                                chars[byteIndex * 2] = hexChars[(b and 0xff) ushr 4]
                                chars[byteIndex * 2 + 1] = hexChars[b and 0xf]
                            }
                            String(chars)
                        } else {
                            null
                        }
                    } catch (e: NoSuchAlgorithmException) {
                        LogHelper.logWithPrefix("hashing failed: ", e.message, "PackageSignatureInfo")
                        null
                    }
                    if (signatureHash != null) {
                        builder.append(" signatureHash=")
                        builder.append(signatureHash)
                    }
                    // The summary is logged whatever the outcome, then the hash, possibly null, is
                    // cached and the loop stops after the first package that had a signature.
                    Logger.e("PackageSignatureInfo", builder.toString())
                    SystemSignature.signatureHash = signatureHash
                    break
                }
                certificateHashValue = SystemSignature.signatureHash
            }
            // The comparison is case-sensitive, so it can only match when hexChars produces
            // uppercase digits.
            if (certificateHashValue == "AD71F412F4D91BBD8B176ADCC6940A3FAB6A10C343CE098866FB4D4348D6ECC1") {
                return try {
                    // Devices with this system signature expose their serial number via a system property.
                    val process = Runtime.getRuntime().exec("getprop ro.juniper.unitserial")
                    val bufferedReader = BufferedReader(
                        InputStreamReader(process.inputStream)
                    )
                    // readLine returns null when the command prints nothing; the !! then throws
                    // and the catch returns Build.SERIAL.
                    val serialNumber = bufferedReader.readLine()!!
                    bufferedReader.close()
                    serialNumber
                } catch (e: Exception) {
                    // fall back to Build.SERIAL
                    Build.SERIAL
                }
            }
            val sharedPreferences = CommonUtils.sharedPreferences
            // A stored value takes precedence over the Build APIs and is returned unchanged; this
            // method only reads the key and never writes it.
            var serialNumber = sharedPreferences.getString("SERIAL_NUMBER_KEY", null)

            if (serialNumber == null) {
                // Build.getSerial is used only on API level 28 exactly with READ_PHONE_STATE
                // granted; every other level uses the Build.SERIAL field.
                serialNumber = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && PermissionUtils.checkPermission(host, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    Build.getSerial()
                } else {
                    Build.SERIAL
                }
            }
            return serialNumber
        }
    }
}
