// Stand-in for the slider-captcha verification service: a dialog whose verify button passes and whose
// cancel button fails; the outcome goes to onResult.
package com.captcha

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun CaptchaDialog(onResult: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        title = { Text("安全验证") },
        text = { Text("请完成滑动拼图验证") },
        confirmButton = { TextButton({ onResult(true) }) { Text("验证") } },
        dismissButton = { TextButton({ onResult(false) }) { Text("取消") } },
    )
}
