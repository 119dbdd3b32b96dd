/*
 * Koin definition that takes the Application from the scope and returns its NotificationManager
 * system service; the definition parameters are ignored.
 */
package app.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationServiceProvider : Function2<Scope, DefinitionParameters, NotificationManager> {
    override fun invoke(scope: Scope, context: DefinitionParameters) = (scope.get<Application>() as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
