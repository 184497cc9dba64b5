package wallet

/** Extra facts of the user's wallet the server gives beside the balance; no screen reads a field yet. */
class WalletExtraInfo
