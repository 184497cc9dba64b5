package ee

import androidx.fragment.app.Fragment

/** One page of the message home: its title and how its fragment is made. */
class MessageHomeTab(val title: String, val create: () -> Fragment)
