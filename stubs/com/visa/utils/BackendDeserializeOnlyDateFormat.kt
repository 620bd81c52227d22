// Stands in for the outside utilities module: the date format of the backend's date texts,
// "yyyy-MM-dd HH:mm:ss" without a time zone.
package com.visa.utils

import java.text.SimpleDateFormat
import java.util.Locale

class BackendDeserializeOnlyDateFormat : SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
