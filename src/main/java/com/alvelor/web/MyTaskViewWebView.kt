package com.alvelor.web

import com.alvelor.BaseActivity

class MyTaskViewWebView : BaseActivity()
