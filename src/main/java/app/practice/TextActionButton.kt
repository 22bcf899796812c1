package app.practice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The Kotlin call of EvaluationUtils.TextActionButton: a notice with an optional action button.
@Composable
fun TextActionButton(title: String, body: String, actionLabel: String?, onAction: Function0<*>?) {
    EvaluationUtils.TextActionButton(title, body, null, actionLabel, onAction, host.material.M3.wrap(currentComposer), 0, 4)
}
