package diamond

/** A page that shows the user's diamond balance. */
interface DiamondView {

    /** Shows the balance, already formatted as text. */
    fun showDiamond(diamond: String)
}
