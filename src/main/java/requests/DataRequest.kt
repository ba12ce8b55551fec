package requests

/** Which table's checkout data CheckoutViewModel.loadData loads. */
class DataRequest(val sessionId: Long)
