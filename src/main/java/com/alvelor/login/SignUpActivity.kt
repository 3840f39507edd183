package com.alvelor.login

import com.alvelor.BaseActivity

class SignUpActivity : BaseActivity()
