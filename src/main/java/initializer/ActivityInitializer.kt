package initializer

import app.activity.ListenerInitializer

/** A page that sets up its listeners once it is created (see ListenerInitializer). */
interface ActivityInitializer : ListenerInitializer
