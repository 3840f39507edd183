package com.alvelor.bating

import com.alvelor.BaseActivity

class SpDpTpActivity : BaseActivity()
