package points

/** Answer of PayApi.getUserPointsIncome: the user's points and points income. */
class UserPointsIncomeInfo
