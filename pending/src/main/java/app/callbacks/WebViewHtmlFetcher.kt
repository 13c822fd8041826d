/*
 * Captures a page's HTML once a WebView finishes loading. The markup of the loaded page is read
 * first. If it contains the IMDb see-more button class, a script expands and scrolls the list
 * before sending the HTML; otherwise the HTML is sent at once. In both cases the HTML leaves
 * through window.AndroidInterface.sendHtml, which must exist on the page. The evaluateJavascript
 * callbacks only get the scripts' return values.
 */
package app.callbacks

import com.dorvobex.imdbscrapper.web.AdvancedWebView
import com.dorvobex.imdbscrapper.web.PageFinishedListener

internal class WebViewHtmlFetcher(private val webView: AdvancedWebView) : PageFinishedListener {
    override fun onPageFinished(url: String) {
        // evaluateJavascript hands back the returned markup as a JSON-encoded string, and that
        // string is only used for the substring check in processSourceHtml.
        webView.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();"){ sourceJSON ->
            processSourceHtml(webView, sourceJSON)
        }
    }

    private companion object {

        /**
         * The script clicks the second matching see-more button only when at least two exist; with
         * fewer, it clicks nothing and never calls sendHtml. After 5 seconds it scrolls a see-more
         * button into view every 2 seconds until none is left, then sends the full HTML.
         */
        val ScrollScriptFindButton = "\n(function () {\n    var elements = document.querySelectorAll(\n        '.ipc-btn.ipc-btn--single-padding.ipc-btn--center-align-content.ipc-btn--default-height.ipc-btn--core-base.ipc-btn--theme-base.ipc-btn--button-radius.ipc-btn--on-accent2.ipc-text-button.ipc-see-more__button'\n    );\n    if (elements.length > 1) {\n        elements[1].click(); // Clicks the second element\n\n        setTimeout(function () {\n            function scrollToTarget() {\n                const targetElement = document.querySelector('.ipc-see-more__button');\n                if (targetElement) {\n                    targetElement.scrollIntoView({ behavior: 'smooth' });\n                    setTimeout(scrollToTarget, 2000);\n                } else {\n                    var htmlContent = document.documentElement.outerHTML; // Get the full HTML\n                    window.AndroidInterface.sendHtml(htmlContent);\n                }\n            }\n\n            scrollToTarget();\n\n            // Uncomment if needed for additional scrolling logic\n\n        //    var totalHeight = document.body.scrollHeight;\n        //    var viewHeight = window.innerHeight;\n        //    var isScrolling = false;\n\n        //    function checkScroll() {\n        //        totalHeight = document.body.scrollHeight;\n        //        viewHeight = window.innerHeight;\n        //        var scrollPosition = window.scrollY;\n        //        if (scrollPosition + viewHeight < totalHeight) {\n        //            isScrolling = true;\n        //            window.scrollTo(0, totalHeight);\n        //            setTimeout(checkScroll, 2000);\n        //        } else {\n        //            isScrolling = false;\n        //            setTimeout(function () {\n        //                var htmlContent = document.documentElement.outerHTML; // Get the full HTML\n        //                window.AndroidInterface.sendHtml(htmlContent);\n        //            }, 1000);\n        //        }\n        //    }\n        //    checkScroll();\n            \n            // Alternative delay for sending HTML content\n            \n        //    setTimeout(function () {\n        //        var htmlContent = document.documentElement.outerHTML; // Get the full HTML\n        //        window.AndroidInterface.sendHtml(htmlContent);\n        //    }, 5000); // Give some time to ensure scroll is complete\n            \n        }, 5000);\n    }\n})();\n                                     "

        fun processSourceHtml(webView: AdvancedWebView, sourceJSON: String) {
            // When the page offers a "see more" button, expand the list before sending the HTML
            if (sourceJSON.contains("ipc-see-more__button")) {
                // The script returns nothing, so this callback never sees the page markup, which
                // arrives later through sendHtml.
                webView.evaluateJavascript(ScrollScriptFindButton) { html ->
                    logFullHtml(html)
                }
                return
            } else {
                // Sends the current HTML at once through the same interface, with no click or
                // delay.
                webView.evaluateJavascript("\n                    (function() {\n                            var htmlContent = document.documentElement.outerHTML;\n                            window.AndroidInterface.sendHtml(htmlContent);\n                    })();\n                    ") {
                    logFullHtmlAlt(it)
                }
            }
        }

        /**
         * The body is empty, so the script results handed to it are dropped.
         */
        fun logFullHtml(fullHtml: String) {
        }
        
        /**
         * The body is empty, just like logFullHtml, so this result is dropped too.
         */
        fun logFullHtmlAlt(fullHtml: String) {
        }
    }
}
