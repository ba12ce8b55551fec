package app.catering.tasks

/**
 * Phase of the scan-pay dialog. The dialog draws one layout per ordinal: 0 the QR prompt, 1 and 2
 * a progress spinner, 3 a status icon with the message, 4 the error.
 */
enum class ScanPayPhase { AWAITING_SCAN, SUBMITTING, QUERYING, SUCCESS, FAILED }
