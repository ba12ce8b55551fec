package app.catering.tasks

/** The two lists of the order screen's cart pane, one shown at a time: the cart not yet sent and the lines already ordered. */
enum class CartGroup {
    CART,
    ORDERED,
}
